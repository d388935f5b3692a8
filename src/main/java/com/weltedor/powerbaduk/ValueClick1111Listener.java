package com.weltedor.powerbaduk;

import android.view.View;

final class ValueClick1111Listener implements View.OnClickListener
{
    final GameActivity2 owner;

    ValueClick1111Listener(GameActivity2 ownerValue)
    {
        owner = ownerValue;
    }

    /**
     * categoryCode already holds 1111 by the time refreshListA runs on owner.
     */
    @Override
    public final void onClick(View v)
    {
        owner.categoryCode = 1111;
        owner.refreshListA();
    }
}
