package com.weltedor.powerbadukwd;

import android.view.View;

final class StepOneClickListener implements android.view.View.OnClickListener {

	StepOneClickListener(GameScreen2 owner) {
		this.owner = owner;
	}

	public final void onClick(View v) {
		// At move 0, nothing moves and no sound plays, but the status text still refreshes.
		if (owner.game.state.currentMove > 0) {
			owner.game.stepBack();
			owner.boardView.invalidate();

            AppConfig.soundPlayer.playSound(AppConfig.soundPlayer.soundIndex2);
		}
		owner.updateStatusText();
	}

	private final GameScreen2 owner;
}
