/*
 * Close button handler: dismisses the problem list popup, then queues an empty message for
 * closeTimer 50 ms later.
 */
package com.weltedor.powerbadukwd;

import android.view.View;

final class ClosePopupListener implements View.OnClickListener {
	final ProblemView outer;

	ClosePopupListener(ProblemView game) {
		this.outer = game;
	}

	@Override
	public final void onClick(View v) {
		outer.hideListPopup();
		outer.closeTimer.sendEmptyMessageDelayed(0, 50);
	}
}
