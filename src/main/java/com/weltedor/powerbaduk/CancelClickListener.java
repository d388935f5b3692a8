package com.weltedor.powerbaduk;

import android.view.View;

final class CancelClickListener implements View.OnClickListener
{
    final GameActivity2 owner;

    CancelClickListener(GameActivity2 ownerValue)
    {
        owner = ownerValue;
    }

    /**
     * Sets categoryCode to 920131, then calls refreshListB rather than refreshListA.
     */
    @Override
    public final void onClick(View v)
    {
        owner.categoryCode = 920131;
        owner.refreshListB();
    }
}
