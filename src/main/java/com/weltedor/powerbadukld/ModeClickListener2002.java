/*
 * On any click, stores 2002 in the dialog's lastPage and only then calls reloadFromPopup2,
 * ignoring the clicked view.
 */
package com.weltedor.powerbadukld;

import android.view.View;

final class ModeClickListener2002 implements android.view.View.OnClickListener {
    final CounterDialog owner;

    ModeClickListener2002(final CounterDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.lastPage = 2002;
        owner.reloadFromPopup2();
    }
}
