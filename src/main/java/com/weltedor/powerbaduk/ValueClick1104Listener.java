package com.weltedor.powerbaduk;

import android.view.View;

final class ValueClick1104Listener implements View.OnClickListener
{
    final GameActivity2 owner;

    ValueClick1104Listener(GameActivity2 ownerValue)
    {
        owner = ownerValue;
    }

    /**
     * categoryCode already holds 1104 by the time refreshListA runs on owner.
     */
    @Override
    public final void onClick(View v)
    {
        owner.categoryCode = 1104;
        owner.refreshListA();
    }
}
