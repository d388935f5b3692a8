/*
 * Button listener that undoes a single move with the flag set to true and then updates the move
 * counter.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

final class MoveClickListener implements View.OnClickListener {
	final BoardView2 activity;

	MoveClickListener(BoardView2 boardView2) {
		activity = boardView2;
	}

	@Override
	public void onClick(View view) {
		activity.undoOneMove(true);
		activity.updateCounter();
	}
}
