/*
 * Click handler for the last bar button. It asks the hosting activity to release its resources.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class ReturnListener implements View.OnClickListener {
    final ProblemView owner;

    ReturnListener(ProblemView problemView) {
        owner = problemView;
    }

    @Override
    public final void onClick(View arg0) {
        owner.activity.releaseResources();
    }
}
