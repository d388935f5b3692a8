package com.weltedor.powerbadukbd;

import android.view.View;

final class MultiStepListener implements View.OnClickListener {

	final BoardView3 owner;

	MultiStepListener(BoardView3 boardView3) {
		super();
		owner = boardView3;
	}

	@Override
	public final void onClick(View v) {
		if (owner.gameModel.position.moveIndex > 0)
			MenuPanel.soundPlayer.playSound(SoundPlayer.SOUND_NAVIGATE);

		// Always makes ten stepBack calls, even when fewer than ten moves precede.
		for (int i = 0; i < 10; i++)
			owner.gameModel.stepBack();

		owner.boardView.invalidate();
		owner.refreshStatus();
	}

}
