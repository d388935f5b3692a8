package com.weltedor.powerbadukbd;

import android.view.View;

final class ForwardMoveListener implements View.OnClickListener {

	final GameScreen2 owner;

	ForwardMoveListener(GameScreen2 boardView3) {
		super();
		owner = boardView3;
	}

	@Override
	public final void onClick(View v) {
		// Sound plays only when the position is short of the record's last move.
		if (owner.gameModel.board.moveNumber < owner.gameModel.moves.size)
			MenuPanel.soundPlayer.playSound(SoundPlayer.moveSound);

		// Step count is fixed at loop entry: moveCount 40 and moveIndex 12 give 28 replayNext
		// calls.
		for (int i = owner.gameModel.board.moveNumber; i < owner.gameModel.moves.size; i++)
			owner.gameModel.replayNext();

		owner.boardView.invalidate();
		owner.refreshStatus();
	}

}
