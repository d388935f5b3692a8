/*
 * Click handler that takes back one move when at least one has been played. It always refreshes
 * the status, even when nothing is undone.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

final class StepListener implements View.OnClickListener {

	final GameScreen2 owner;

	StepListener(GameScreen2 boardView3) {
		super();
		owner = boardView3;
	}

	@Override
	public final void onClick(View v) {
		if (owner.gameModel.board.moveNumber > 0) {
			owner.gameModel.undoMove();
			owner.boardView.invalidate();

			MenuPanel.soundPlayer.playSound(SoundPlayer.moveSound);
		}
		owner.refreshStatus();
	}

}
