package com.weltedor.powerbadukld;

import android.view.View;

/**
 * Selects category 1006 of popup 2, then reloads the list through reloadFromPopup2.
 */
final class ModeButton1006Listener implements android.view.View.OnClickListener {
    final CounterDialog owner;

    ModeButton1006Listener(final CounterDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.lastPage = 1006;
        owner.reloadFromPopup2();
    }
}
