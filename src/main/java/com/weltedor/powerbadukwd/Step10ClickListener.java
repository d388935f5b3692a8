package com.weltedor.powerbadukwd;

import android.view.View;

final class Step10ClickListener implements android.view.View.OnClickListener {

	Step10ClickListener(GameScreen2 owner) {
		this.owner = owner;
	}

	public final void onClick(View v) {
		if (owner.game.state.currentMove > 0)
			AppConfig.soundPlayer.playSound(AppConfig.soundPlayer.soundIndex2);
		// Always makes ten stepBack calls. The sound check above ran before any of them.
		for (int i = 0; i < 10; i++)
			owner.game.stepBack();

		owner.boardView.invalidate();
		owner.updateStatusText();
	}

	private final GameScreen2 owner;
}
