/*
 * Steps back one move with rewind when the move number is above 0, then redraws and plays the move
 * sound. At move 0 the board is left alone, but updateInfo still runs.
 */
package com.weltedor.powerbadukld;

import android.view.View;

	// /////////////////////////////////////////////////////////
	// 한수 이동
	// /////////////////////////////////////////////////////////
	
final class PlayOneMoveListener implements View.OnClickListener {
	/** owner */
	final GameScreen2 owner;

	PlayOneMoveListener(GameScreen2 owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {

		if (owner.game.boardState.moveNumber > 0) {
			owner.game.rewind();
			owner.boardView.invalidate();
			GameMenuLayout.gameHelper.playSound(GameMenuLayout.gameHelper.moveSound);
		}

		owner.updateInfo();
	}
}
