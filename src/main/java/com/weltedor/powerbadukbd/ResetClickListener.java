/*
 * Button listener that shows the board view's list again, leaving the game itself unchanged.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

final class ResetClickListener implements View.OnClickListener {
	final BoardView2 activity;

	ResetClickListener(BoardView2 boardView2) {
		activity = boardView2;
	}

	@Override
	public void onClick(View view) {
		activity.showList();
	}
}
