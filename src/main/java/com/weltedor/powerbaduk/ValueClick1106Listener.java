package com.weltedor.powerbaduk;

import android.view.View;

final class ValueClick1106Listener implements View.OnClickListener
{
    final GameActivity2 owner;

    ValueClick1106Listener(GameActivity2 ownerValue)
    {
        owner = ownerValue;
    }

    /**
     * categoryCode already holds 1106 by the time refreshListA runs on owner.
     */
    @Override
    public final void onClick(View v)
    {
        owner.categoryCode = 1106;
        owner.refreshListA();
    }
}
