package com.weltedor.powerbadukwd;

import android.view.View;

final class StepBackClickListener implements
		android.view.View.OnClickListener {

	StepBackClickListener(GameScreen2 owner) {
		this.owner = owner;
	}

	public final void onClick(View v) {
		// Checked before clearBoard, so the sound plays only if there were moves to undo.
		if (owner.game.board.moveNumber > 0)
			MainMenuView.soundPlayer.playSound(MainMenuView.soundPlayer.moveSound);
		owner.game.clearBoard();
		owner.boardView.invalidate();
		owner.updateStatusText();
	}

	private final GameScreen2 owner;
}
