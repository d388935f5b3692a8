/*
 * Stores 920061 in the owner's categoryCode, then calls refreshListB; ListItemClickListener later
 * hands this code to playerSlug for URLs.
 */
package com.weltedor.powerbaduk;

import android.view.View;

final class ActionCode920061Listener implements View.OnClickListener {
	final GameActivity2 owner;

    ActionCode920061Listener(GameActivity2 owner)
    {
        this.owner = owner;
        return;
    }

    @Override
    public final void onClick(View view)
    {
        this.owner.categoryCode = 920061;
        this.owner.refreshListB();
        return;
    }
}
