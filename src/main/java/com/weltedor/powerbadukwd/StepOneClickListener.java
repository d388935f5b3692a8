/*
 * Steps back one move when any have been played, redrawing the board and playing the move sound;
 * the status text is refreshed either way.
 */
package com.weltedor.powerbadukwd;

import android.view.View;

final class StepOneClickListener implements android.view.View.OnClickListener {

	StepOneClickListener(GameScreen2 owner) {
		this.owner = owner;
	}

	public final void onClick(View v) {
		if (owner.game.board.moveNumber > 0) {
			owner.game.undoMove();
			owner.boardView.invalidate();

            MainMenuView.soundPlayer.playSound(MainMenuView.soundPlayer.moveSound);
		}
		owner.updateStatusText();
	}

	private final GameScreen2 owner;
}
