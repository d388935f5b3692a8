package com.weltedor.powerbadukwd;

import android.view.View;

final class StepBackClickListener implements
		android.view.View.OnClickListener {

	StepBackClickListener(GameScreen2 owner) {
		this.owner = owner;
	}

	public final void onClick(View v) {
		// Checked before rewindAll, so the sound plays only if there were moves to undo.
		if (owner.game.state.currentMove > 0)
			AppConfig.soundPlayer.playSound(AppConfig.soundPlayer.soundIndex2);
		owner.game.rewindAll();
		owner.boardView.invalidate();
		owner.updateStatusText();
	}

	private final GameScreen2 owner;
}
