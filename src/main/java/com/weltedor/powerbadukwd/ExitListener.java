/*
 * Exit button handler: each click asks the owning activity to show its exit dialog.
 */
package com.weltedor.powerbadukwd;

import android.view.View;

final class ExitListener implements View.OnClickListener {
	final GoBoardView board;

	ExitListener(GoBoardView parent) {
		board = parent;
	}

	@Override
	public final void onClick(View v) {
		board.activity.showExitDialog();
	}
}
