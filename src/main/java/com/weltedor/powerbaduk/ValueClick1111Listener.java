package com.weltedor.powerbaduk;

import android.view.View;

final class ValueClick1111Listener implements View.OnClickListener
{
    final GameActivity2 owner;

    ValueClick1111Listener(GameActivity2 ownerValue)
    {
        owner = ownerValue;
    }

    /**
     * selectedId already holds 1111 by the time applySelection runs on owner.
     */
    @Override
    public final void onClick(View v)
    {
        owner.categoryCode = 1111;
        owner.refreshListA();
    }
}
