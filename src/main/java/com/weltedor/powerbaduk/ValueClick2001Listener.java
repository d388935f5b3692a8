package com.weltedor.powerbaduk;

import android.view.View;

final class ValueClick2001Listener implements View.OnClickListener
{
    final GameActivity2 owner;

    ValueClick2001Listener(GameActivity2 ownerValue)
    {
        owner = ownerValue;
    }

    /**
     * categoryCode already holds 2001 by the time refreshListA runs on owner.
     */
    @Override
    public final void onClick(View v)
    {
        owner.categoryCode = 2001;
        owner.refreshListA();
    }
}
