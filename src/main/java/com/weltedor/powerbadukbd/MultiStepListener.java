package com.weltedor.powerbadukbd;

import android.view.View;

final class MultiStepListener implements View.OnClickListener {

	final GameScreen2 owner;

	MultiStepListener(GameScreen2 boardView3) {
		super();
		owner = boardView3;
	}

	@Override
	public final void onClick(View v) {
		if (owner.gameModel.board.moveNumber > 0)
			MenuPanel.soundPlayer.playSound(SoundPlayer.moveSound);

		// Always makes ten undoMove calls, even when fewer than ten moves precede.
		for (int i = 0; i < 10; i++)
			owner.gameModel.undoMove();

		owner.boardView.invalidate();
		owner.refreshStatus();
	}

}
