/*
 * Advances the record by one move, with stone sound, on each press inside the info scroll view
 * while moves remain.
 */
package com.weltedor.powerbadukhd;

import android.view.MotionEvent;
import android.view.View;

final class InfoTouchListener implements View.OnTouchListener {
	final GoBoardView	board;

	InfoTouchListener(GoBoardView boardView) {
		board = boardView;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {

		switch (event.getAction()) {

		case MotionEvent.ACTION_DOWN:
			if (board.game.board.moveCount < board.game.record.stoneCount) {

				board.game.replayNextMove();
				board.boardView.invalidate();
				board.refreshStatus();
				MainPanel.soundPlayer.play(SoundPlayer.stoneSound);
			}
			break;

		default:
			break;

		}

		// Returns false so the scroll view still receives the touch and can scroll.
		return false;
	}
}
