/*
 * Touch listener that steps the board forward on a finger press, but only while the current move
 * number is below the number of recorded moves.
 */
package com.weltedor.powerbadukbd;

import android.view.MotionEvent;
import android.view.View;

final class BoardTouchListener implements View.OnTouchListener {
	final BoardView2 activity;

	BoardTouchListener(BoardView2 boardView2) {
		activity = boardView2;
	}

	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
		switch (motionEvent.getAction()) {
		case MotionEvent.ACTION_DOWN:
			if (activity.gameState.board.moveNumber < activity.gameState.moves.size) {
				activity.forwardIfPending();
			}
			break;
		}
		// Returning false leaves the touch unconsumed, so the view's own touch handling still
		// runs.
		return false;
	}
}
