/*
 * Touch handler for the scroll area under the board, where each press steps the record forward by
 * one move.
 */
package com.weltedor.powerbadukbd;

import android.view.MotionEvent;
import android.view.View;

final class BoardTouchListener2 implements View.OnTouchListener {
	
	final GoBoardView owner;

	BoardTouchListener2(GoBoardView owner) {
		this.owner = owner;
	}

	public final boolean onTouch(View view, MotionEvent event) {
		switch (event.getAction()) {
		// Action 0 is ACTION_DOWN; after it, control falls through to return false, so the scroll
		// view still handles the event itself.
		case 0:
			if (this.owner.game.board.moveNumber < this.owner.game.moves.size) {
				this.owner.game.replayNext();
				this.owner.boardCanvas.invalidate();
				this.owner.refreshViews();
				SoundPlayer.playSound(SoundPlayer.stoneSound);
			}
		default:
			return false;
		}
	}
}
