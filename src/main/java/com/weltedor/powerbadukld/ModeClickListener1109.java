/*
 * On any click, stores 1109 in the dialog's lastPage and only then calls reloadFromPopup2,
 * ignoring the clicked view.
 */
package com.weltedor.powerbadukld;

import android.view.View;

final class ModeClickListener1109 implements android.view.View.OnClickListener {
    final CounterDialog owner;

    ModeClickListener1109(final CounterDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.lastPage = 1109;
        owner.reloadFromPopup2();
    }
}
