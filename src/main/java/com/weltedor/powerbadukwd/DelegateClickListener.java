/*
 * Forwards every click to the owner's activity, which is asked to show its exit dialog; the
 * clicked view is ignored.
 */
package com.weltedor.powerbadukwd;

import android.view.View;

final class DelegateClickListener implements View.OnClickListener {

    DelegateClickListener(ProblemListView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.activity.showExitDialog();
    }

    final ProblemListView owner;
}
