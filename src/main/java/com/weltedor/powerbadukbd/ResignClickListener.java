/*
 * Button listener that calls forwardIfPending on the board view, without the move-count check that
 * the touch listener makes.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

final class ResignClickListener implements View.OnClickListener {
	final BoardView2 activity;

	ResignClickListener(BoardView2 boardView2) {
		activity = boardView2;
	}

	@Override
	public void onClick(View view) {
		activity.forwardIfPending();
	}
}
