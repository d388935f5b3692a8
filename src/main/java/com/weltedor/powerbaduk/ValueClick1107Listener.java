package com.weltedor.powerbaduk;

import android.view.View;

final class ValueClick1107Listener implements View.OnClickListener
{
    final GameActivity2 owner;

    ValueClick1107Listener(GameActivity2 ownerValue)
    {
        owner = ownerValue;
    }

    /**
     * categoryCode already holds 1107 by the time refreshListA runs on owner.
     */
    @Override
    public final void onClick(View v)
    {
        owner.categoryCode = 1107;
        owner.refreshListA();
    }
}
