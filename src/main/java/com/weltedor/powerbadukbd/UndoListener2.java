package com.weltedor.powerbadukbd;

import android.view.View;

final class UndoListener2 implements View.OnClickListener {

	final BoardView3 owner;

	UndoListener2(BoardView3 boardView3) {
		super();
		owner = boardView3;
	}

	@Override
	public final void onClick(View v) {
		// Sound needs a prior move, but undo is called even at index 0.
		if (owner.gameModel.position.moveIndex > 0)
			MenuPanel.soundPlayer.playSound(SoundPlayer.SOUND_NAVIGATE);

		owner.gameModel.undo();
		owner.boardView.invalidate();
		owner.refreshStatus();
	}

}
