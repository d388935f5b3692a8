/*
 * On any click, calls showExitDialog on the owner view's activity field; the clicked view itself
 * is not read.
 */
package com.weltedor.powerbadukld;

import android.view.View;

final class SecondaryActionClickListener implements android.view.View.OnClickListener {

    final CounterView owner;

    SecondaryActionClickListener(final CounterView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.activity.showExitDialog();
    }
    
}
