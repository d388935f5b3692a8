package com.weltedor.powerbadukbd;

import android.view.View;

final class BackMoveListener implements View.OnClickListener {

	final GameScreen2 owner;

	BackMoveListener(GameScreen2 boardView3) {
		super();
		owner = boardView3;
	}

	@Override
	public final void onClick(View v) {
		// Turns the board first; the check below reads the index flipHorizontal leaves.
		owner.gameModel.flipHorizontal();
		owner.boardView.invalidate();

		if (owner.gameModel.board.moveNumber > 0)
			MenuPanel.soundPlayer.playSound(SoundPlayer.moveSound);

		owner.refreshStatus();
	}

}
