package com.weltedor.powerbaduk;

import android.view.View;

final class ValueClick1110Listener implements View.OnClickListener
{
    final GameActivity2 owner;

    ValueClick1110Listener(GameActivity2 ownerValue)
    {
        owner = ownerValue;
    }

    /**
     * categoryCode already holds 1110 by the time refreshListA runs on owner.
     */
    @Override
    public final void onClick(View v)
    {
        owner.categoryCode = 1110;
        owner.refreshListA();
    }
}
