/*
 * On any click, stores 1112 in the dialog's lastPage and only then calls reloadFromPopup2,
 * ignoring the clicked view.
 */
package com.weltedor.powerbadukld;

import android.view.View;

final class ModeClickListener1112 implements android.view.View.OnClickListener {
    final CounterDialog owner;

    ModeClickListener1112(final CounterDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.lastPage = 1112;
        owner.reloadFromPopup2();
    }
}
