package com.weltedor.powerbaduk;

import android.view.View;

final class ValueClick1105Listener implements View.OnClickListener
{
    final GameActivity2 owner;

    ValueClick1105Listener(GameActivity2 ownerValue)
    {
        owner = ownerValue;
    }

    /**
     * categoryCode already holds 1105 by the time refreshListA runs on owner.
     */
    @Override
    public final void onClick(View v)
    {
        owner.categoryCode = 1105;
        owner.refreshListA();
    }
}
