package com.weltedor.powerbadukbd;

import android.view.View;

final class ForwardMoveListener implements View.OnClickListener {

	final BoardView3 owner;

	ForwardMoveListener(BoardView3 boardView3) {
		super();
		owner = boardView3;
	}

	@Override
	public final void onClick(View v) {
		// Sound plays only when the position is short of the record's last move.
		if (owner.gameModel.position.moveIndex < owner.gameModel.record.moveCount)
			MenuPanel.soundPlayer.playSound(SoundPlayer.SOUND_NAVIGATE);

		// Step count is fixed at loop entry: moveCount 40 and moveIndex 12 give 28 stepForward
		// calls.
		for (int i = owner.gameModel.position.moveIndex; i < owner.gameModel.record.moveCount; i++)
			owner.gameModel.stepForward();

		owner.boardView.invalidate();
		owner.refreshStatus();
	}

}
