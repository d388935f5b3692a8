/*
 * Close-button handler for the problem list popup. It dismisses the popup, then posts message 0 to
 * delayedHandler to be handled 50 ms later.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class ListCloseListener implements View.OnClickListener {
    final ProblemView owner;

    ListCloseListener (ProblemView parent) {
        owner = parent;
    }

    @Override
    public final void onClick(View arg0) {
        owner.hideListPopup();
        owner.delayedHandler.sendEmptyMessageDelayed(0, 50);
    }
}
