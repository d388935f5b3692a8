package com.weltedor.powerbadukld;

import android.view.View;

/**
 * Selects category 1025 of popup 2, then reloads the list through reloadFromPopup2.
 */
final class ModeButton1025Listener implements android.view.View.OnClickListener {
    final CounterDialog owner;

    ModeButton1025Listener(final CounterDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.lastPage = 1025;
        owner.reloadFromPopup2();
    }
}
