/*
 * Calls rewind ten times on each click, then redraws and refreshes the info once. The move sound
 * plays only when the move number was above 0 before the loop; rewind is called all ten times
 * either way.
 */
package com.weltedor.powerbadukld;

import android.view.View;

	// /////////////////////////////////////////////////////////
	// 10수 연속 이동
	// /////////////////////////////////////////////////////////

final class PlayTenMovesListener implements View.OnClickListener {
	/** owner */
	final GameScreen2 owner;

	PlayTenMovesListener(GameScreen2 owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {

		if (owner.game.boardState.moveNumber > 0) {
			GameMenuLayout.gameHelper.playSound(GameMenuLayout.gameHelper.moveSound);
		}

		for (int i = 0; i < 10; i++) {
			owner.game.rewind();
		}

		owner.boardView.invalidate();
		owner.updateInfo();
	}
}
