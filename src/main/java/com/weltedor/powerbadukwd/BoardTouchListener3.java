/*
 * On each touch-down, plays the next recorded move if any remain, then redraws the board,
 * refreshes the status text and plays the stone sound.
 */
package com.weltedor.powerbadukwd;

import android.view.MotionEvent;
import android.view.View;

final class BoardTouchListener3 implements android.view.View.OnTouchListener {

	BoardTouchListener3(GameScreen2 owner) {
		this.owner = owner;
	}

	public final boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			if ((owner.game.board.moveNumber < owner.game.moves.moveCount)) {
				owner.game.playNext();
				owner.boardView.invalidate();
				owner.updateStatusText();
				MainMenuView.soundPlayer.playSound(MainMenuView.soundPlayer.stoneSound);
			}
			break;

		}
		// Returning false leaves the touch unconsumed by this listener.
		return false;
	}

	private final GameScreen2 owner;
}
