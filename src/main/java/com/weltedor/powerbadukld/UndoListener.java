/*
 * Calls the game's flipHorizontal on every click, then redraws. It plays the move sound only when
 * the move number is above 0, and refreshes the info either way.
 */
package com.weltedor.powerbadukld;

import android.view.View;

final class UndoListener implements View.OnClickListener {
	/** owner */
	final GameScreen2 owner;

	UndoListener(GameScreen2 owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		owner.game.flipHorizontal();
		owner.boardView.invalidate();
		if (owner.game.boardState.moveNumber > 0) {
			GameMenuLayout.gameHelper.playSound(GameMenuLayout.gameHelper.moveSound);
		}
		owner.updateInfo();
	}
}
