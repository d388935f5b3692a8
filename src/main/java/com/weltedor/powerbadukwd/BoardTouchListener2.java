/*
 * Handles touches in the info panel's scroll area. A finger-down plays the next move, redraws the
 * board, refreshes the panels and plays the stone sound. It returns false so the scroll view still
 * scrolls.
 */
package com.weltedor.powerbadukwd;

import android.view.MotionEvent;
import android.view.View;

final class BoardTouchListener2 implements View.OnTouchListener {
	final GoBoardView board;

	BoardTouchListener2(GoBoardView parent) {
		board = parent;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// At the last move, when moveNumber equals moveCount, a tap does nothing.
			if (board.game.board.moveNumber < board.game.moves.moveCount) {

				board.game.playNext();
				board.boardView.invalidate();
				board.refreshDisplay();
				MainMenuView.soundPlayer.playSound(MainMenuView.soundPlayer.stoneSound);
			}
			break;
		default:
			break;
		}

		return false;

	}
}
