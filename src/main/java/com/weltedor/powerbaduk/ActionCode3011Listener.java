/*
 * Writes 3011 into the owner's categoryCode on each click, then calls refreshListA with that value
 * already set.
 */
package com.weltedor.powerbaduk;

import android.view.View;

final class ActionCode3011Listener implements View.OnClickListener {
    final GameActivity2 owner;

    ActionCode3011Listener(GameActivity2 owner)
    {
        this.owner = owner;
        return;
    }

    @Override
    public final void onClick(View view)
    {
        this.owner.categoryCode = 3011;
        this.owner.refreshListA();
        return;
    }
}
