package com.weltedor.powerbadukwd;

import android.view.View;

final class BackClickListener2 implements android.view.View.OnClickListener {

	BackClickListener2(GameScreen2 owner) {
		this.owner = owner;
	}

	public final void onClick(View v) {
		owner.game.rewindToStart();
		owner.boardView.invalidate();
		// This check runs after rewindToStart, so it sees whatever move the rewind left.
		if (owner.game.state.currentMove > 0)
			AppConfig.soundPlayer.playSound(AppConfig.soundPlayer.soundIndex2);
		owner.updateStatusText();
	}

	private final GameScreen2 owner;
}
