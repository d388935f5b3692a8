package com.weltedor.powerbadukld;

import android.view.View;

/**
 * Selects category 1029 of popup 2, then reloads the list through reloadFromPopup2.
 */
final class ModeButton1029Listener implements android.view.View.OnClickListener {
    final CounterDialog owner;

    ModeButton1029Listener(final CounterDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.lastPage = 1029;
        owner.reloadFromPopup2();
    }
}
