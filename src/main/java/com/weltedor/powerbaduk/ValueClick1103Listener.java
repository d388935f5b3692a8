package com.weltedor.powerbaduk;

import android.view.View;

final class ValueClick1103Listener implements View.OnClickListener
{
    final GameActivity2 owner;

    ValueClick1103Listener(GameActivity2 ownerValue)
    {
        owner = ownerValue;
    }

    /**
     * categoryCode already holds 1103 by the time refreshListA runs on owner.
     */
    @Override
    public final void onClick(View v)
    {
        owner.categoryCode = 1103;
        owner.refreshListA();
    }
}
