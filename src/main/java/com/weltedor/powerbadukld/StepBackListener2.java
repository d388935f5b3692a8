/*
 * Returns the board to its start with resetBoard, then redraws and refreshes the info. The move
 * sound plays only if the move number was above 0 before the reset.
 */
package com.weltedor.powerbadukld;

import android.view.View;

final class StepBackListener2 implements View.OnClickListener {
	/** owner */
	final GameScreen2 owner;

	StepBackListener2(GameScreen2 owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		if (owner.game.boardState.moveNumber > 0) {
			GameMenuLayout.gameHelper.playSound(GameMenuLayout.gameHelper.moveSound);
		}

		owner.game.resetBoard();
		owner.boardView.invalidate();

		owner.updateInfo();
	}

}
