/*
 * Each click calls GameView.stepForward; the clicked view is not used.
 */
package com.weltedor.powerbadukld;

import android.view.View;

final class PassClickListener implements View.OnClickListener {
	final GameView owner;

	PassClickListener(GameView act) {
		owner = act;
	}

	public final void onClick(View v) {
		owner.stepForward();
	}
}
