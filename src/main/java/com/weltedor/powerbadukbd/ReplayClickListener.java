/*
 * Button listener that asks the object in the board view's activity field to show its exit dialog.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

final class ReplayClickListener implements View.OnClickListener {
	final BoardView2 activity;

	ReplayClickListener(BoardView2 boardView2) {
		activity = boardView2;
	}

	@Override
	public void onClick(View view) {
		activity.activity.showExitDialog();
	}
}
