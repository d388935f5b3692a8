/*
 * Sets categoryCode to 920062 and calls refreshListB; any later row tap builds its record URL
 * under the name path.
 */
package com.weltedor.powerbaduk;

import android.view.View;

final class ActionCode920062Listener implements View.OnClickListener {
	final GameActivity2 owner;

    ActionCode920062Listener(GameActivity2 owner)
    {
        this.owner = owner;
        return;
    }

    @Override
    public final void onClick(View view)
    {
        this.owner.categoryCode = 920062;
        this.owner.refreshListB();
        return;
    }
}
