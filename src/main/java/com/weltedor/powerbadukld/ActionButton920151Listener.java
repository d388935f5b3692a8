package com.weltedor.powerbadukld;

import android.view.View;

/**
 * Selects category 920151 of popup 1, then reloads the list through reloadFromPopup1.
 */
final class ActionButton920151Listener implements android.view.View.OnClickListener {
    final CounterDialog owner;

    ActionButton920151Listener(final CounterDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.lastPage = 920151;
        owner.reloadFromPopup1();
    }
}
