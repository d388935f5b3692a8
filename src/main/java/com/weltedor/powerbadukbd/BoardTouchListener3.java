/*
 * Touch handler that advances the game one recorded move on each press, then redraws the board,
 * refreshes the status and plays the stone sound.
 */
package com.weltedor.powerbadukbd;

import android.view.MotionEvent;
import android.view.View;

final class BoardTouchListener3 implements View.OnTouchListener {

	final GameScreen2 owner;

	BoardTouchListener3(GameScreen2 boardView3) {
		super();
		owner = boardView3;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {

		// Action value 0 is MotionEvent.ACTION_DOWN; once moveNumber reaches moves.size there is
		// nothing left to replay.
		case 0:
			if (owner.gameModel.board.moveNumber < owner.gameModel.moves.size) {
				owner.gameModel.replayNext();
				owner.boardView.invalidate();
				owner.refreshStatus();

				MenuPanel.soundPlayer.playSound(SoundPlayer.stoneSound);
			}
			break;
		}
		// Returning false leaves the touch unconsumed.
		return false;
	}

}
