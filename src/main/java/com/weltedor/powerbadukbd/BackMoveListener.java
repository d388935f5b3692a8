package com.weltedor.powerbadukbd;

import android.view.View;

final class BackMoveListener implements View.OnClickListener {

	final BoardView3 owner;

	BackMoveListener(BoardView3 boardView3) {
		super();
		owner = boardView3;
	}

	@Override
	public final void onClick(View v) {
		// Rewinds first, so the check below reads the index goToStart left.
		owner.gameModel.goToStart();
		owner.boardView.invalidate();

		if (owner.gameModel.position.moveIndex > 0)
			MenuPanel.soundPlayer.playSound(SoundPlayer.SOUND_NAVIGATE);

		owner.refreshStatus();
	}

}
