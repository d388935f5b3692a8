package com.weltedor.powerbaduk;

import android.view.View;

final class ValueClick1102Listener implements View.OnClickListener
{
    final GameActivity2 owner;

    ValueClick1102Listener(GameActivity2 ownerValue)
    {
        owner = ownerValue;
    }

    /**
     * categoryCode already holds 1102 by the time refreshListA runs on owner.
     */
    @Override
    public final void onClick(View v)
    {
        owner.categoryCode = 1102;
        owner.refreshListA();
    }
}
