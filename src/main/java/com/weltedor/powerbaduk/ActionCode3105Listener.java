/*
 * A tap stores 3105 as the owner's categoryCode and then calls refreshListA, keeping the code set
 * before the refresh.
 */
package com.weltedor.powerbaduk;

import android.view.View;

final class ActionCode3105Listener implements View.OnClickListener {
    final GameActivity2 owner;

    ActionCode3105Listener(GameActivity2 owner)
    {
        this.owner = owner;
        return;
    }

    @Override
    public final void onClick(View view)
    {
        this.owner.categoryCode = 3105;
        this.owner.refreshListA();
        return;
    }
}
