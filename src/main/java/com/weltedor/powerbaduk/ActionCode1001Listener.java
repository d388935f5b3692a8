/*
 * Sets the owner's categoryCode to 1001 on click, then calls refreshListA, so the refresh runs
 * with the new code already stored.
 */
package com.weltedor.powerbaduk;

import android.view.View;

final class ActionCode1001Listener implements View.OnClickListener {
    final GameActivity2 owner;

    ActionCode1001Listener(GameActivity2 owner)
    {
        this.owner = owner;
        return;
    }

    @Override
    public final void onClick(View view)
    {
        this.owner.categoryCode = 1001;
        this.owner.refreshListA();
        return;
    }
}
