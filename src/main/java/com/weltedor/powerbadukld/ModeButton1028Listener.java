package com.weltedor.powerbadukld;

import android.view.View;

/**
 * Selects category 1028 of popup 2, then reloads the list through reloadFromPopup2.
 */
final class ModeButton1028Listener implements android.view.View.OnClickListener {
    final CounterDialog owner;

    ModeButton1028Listener(final CounterDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.lastPage = 1028;
        owner.reloadFromPopup2();
    }
}
