package com.weltedor.powerbadukld;

import android.view.MotionEvent;
import android.view.View;

// 화면을 터치하면 한수 진행한다
final class MakerTouchListener implements View.OnTouchListener {
	//////////////////////////////////////////////////////
	// OWNER
	//////////////////////////////////////////////////////
	
	/** owner */
	final GameScreen2 owner;

	//////////////////////////////////////////////////////
	// CONSTRUCTOR
	//////////////////////////////////////////////////////
	
	MakerTouchListener(GameScreen2 owner) {
		super();
		this.owner = owner;
	}

	//////////////////////////////////////////////////////
	// ON TOUCH
	//////////////////////////////////////////////////////
	
	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		// Only ACTION_DOWN advances, so one touch plays at most one move; at the record's end
		// nothing happens.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			if (owner.game.boardState.moveNumber < owner.game.moveHistory.size) {
				owner.game.replayNextMove();
				owner.boardView.invalidate();
				owner.updateInfo();
				GameMenuLayout.gameHelper.playSound(GameMenuLayout.gameHelper.stoneSound);
			}

		}

		// Returning false lets the view's own touch handling run as well.
		return false;
	}

}
