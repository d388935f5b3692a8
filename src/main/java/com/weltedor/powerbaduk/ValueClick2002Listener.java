package com.weltedor.powerbaduk;

import android.view.View;

final class ValueClick2002Listener implements View.OnClickListener
{
    final GameActivity2 owner;

    ValueClick2002Listener(GameActivity2 ownerValue)
    {
        owner = ownerValue;
    }

    /**
     * categoryCode already holds 2002 by the time refreshListA runs on owner.
     */
    @Override
    public final void onClick(View v)
    {
        owner.categoryCode = 2002;
        owner.refreshListA();
    }
}
