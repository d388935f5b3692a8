package com.weltedor.powerbaduk;

import android.view.View;

final class ValueClick1109Listener implements View.OnClickListener
{
    final GameActivity2 owner;

    ValueClick1109Listener(GameActivity2 ownerValue)
    {
        owner = ownerValue;
    }

    /**
     * categoryCode already holds 1109 by the time refreshListA runs on owner.
     */
    @Override
    public final void onClick(View v)
    {
        owner.categoryCode = 1109;
        owner.refreshListA();
    }
}
