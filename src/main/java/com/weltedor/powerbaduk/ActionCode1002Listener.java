/*
 * On click, stores 1002 in the owner's categoryCode before calling refreshListA, so that call sees
 * the new category value.
 */
package com.weltedor.powerbaduk;

import android.view.View;

final class ActionCode1002Listener implements View.OnClickListener {
    final GameActivity2 owner;

    ActionCode1002Listener(GameActivity2 owner)
    {
        this.owner = owner;
        return;
    }

    @Override
    public final void onClick(View view)
    {
        this.owner.categoryCode = 1002;
        this.owner.refreshListA();
        return;
    }
}
