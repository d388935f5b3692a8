package com.weltedor.powerbadukld;

import android.view.View;

/**
 * Selects category 1016 of popup 2, then reloads the list through reloadFromPopup2.
 */
final class ModeButton1016Listener implements android.view.View.OnClickListener {
    final CounterDialog owner;

    ModeButton1016Listener(final CounterDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.lastPage = 1016;
        owner.reloadFromPopup2();
    }
}
