package com.weltedor.powerbaduk;

import android.view.View;

final class ValueClick1112Listener implements View.OnClickListener
{
    final GameActivity2 owner;

    ValueClick1112Listener(GameActivity2 ownerValue)
    {
        owner = ownerValue;
    }

    /**
     * categoryCode already holds 1112 by the time refreshListA runs on owner.
     */
    @Override
    public final void onClick(View v)
    {
        owner.categoryCode = 1112;
        owner.refreshListA();
    }
}
