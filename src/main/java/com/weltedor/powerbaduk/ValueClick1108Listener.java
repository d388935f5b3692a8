package com.weltedor.powerbaduk;

import android.view.View;

final class ValueClick1108Listener implements View.OnClickListener
{
    final GameActivity2 owner;

    ValueClick1108Listener(GameActivity2 ownerValue)
    {
        owner = ownerValue;
    }

    /**
     * categoryCode already holds 1108 by the time refreshListA runs on owner.
     */
    @Override
    public final void onClick(View v)
    {
        owner.categoryCode = 1108;
        owner.refreshListA();
    }
}
