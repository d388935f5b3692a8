/*
 * On any click, stores 920131 in the dialog's lastPage and only then calls reloadFromPopup1,
 * ignoring the clicked view.
 */
package com.weltedor.powerbadukld;

import android.view.View;

final class ModeClickListener920131 implements android.view.View.OnClickListener {
    final CounterDialog owner;

    ModeClickListener920131(final CounterDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.lastPage = 920131;
        owner.reloadFromPopup1();
    }
}
