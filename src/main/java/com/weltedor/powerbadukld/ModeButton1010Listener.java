package com.weltedor.powerbadukld;

import android.view.View;

/**
 * Selects category 1010 of popup 2, then reloads the list through reloadFromPopup2.
 */
final class ModeButton1010Listener implements android.view.View.OnClickListener {
    final CounterDialog owner;

    ModeButton1010Listener(final CounterDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.lastPage = 1010;
        owner.reloadFromPopup2();
    }
}
