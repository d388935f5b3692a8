package com.weltedor.powerbaduk;

import android.view.View;

final class ValueClick1101Listener implements View.OnClickListener
{
    final GameActivity2 owner;

    ValueClick1101Listener(GameActivity2 ownerValue)
    {
        owner = ownerValue;
    }

    /**
     * categoryCode already holds 1101 by the time refreshListA runs on owner.
     */
    @Override
    public final void onClick(View v)
    {
        owner.categoryCode = 1101;
        owner.refreshListA();
    }
}
