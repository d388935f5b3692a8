package com.weltedor.powerbaduk;

import android.view.View;

final class ValueClick2003Listener implements View.OnClickListener
{
    final GameActivity2 owner;

    ValueClick2003Listener(GameActivity2 ownerValue)
    {
        owner = ownerValue;
    }

    /**
     * categoryCode already holds 2003 by the time refreshListA runs on owner.
     */
    @Override
    public final void onClick(View v)
    {
        owner.categoryCode = 2003;
        owner.refreshListA();
    }
}
