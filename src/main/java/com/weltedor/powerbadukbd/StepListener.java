package com.weltedor.powerbadukbd;

import android.view.View;

final class StepListener implements View.OnClickListener {

	final BoardView3 owner;

	StepListener(BoardView3 boardView3) {
		super();
		owner = boardView3;
	}

	@Override
	public final void onClick(View v) {
		// At index 0 nothing steps back, yet the status still refreshes.
		if (owner.gameModel.position.moveIndex > 0) {
			owner.gameModel.stepBack();
			owner.boardView.invalidate();

			MenuPanel.soundPlayer.playSound(SoundPlayer.SOUND_NAVIGATE);
		}
		owner.refreshStatus();
	}

}
