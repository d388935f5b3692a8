package com.weltedor.powerbadukwd;

import android.view.View;

final class ForwardClickListener2 implements android.view.View.OnClickListener {

	ForwardClickListener2(GameScreen2 owner) {
		this.owner = owner;
	}

	public final void onClick(View v) {
		// Steps forward to the last recorded move. The sound plays only when at least one step
		// remains.
		if (owner.game.state.currentMove < owner.game.info.moveCount)
			AppConfig.soundPlayer.playSound(AppConfig.soundPlayer.soundIndex2);
		for (int i = owner.game.state.currentMove; i < owner.game.info.moveCount; i++)
			owner.game.stepForward();
		owner.boardView.invalidate();
		owner.updateStatusText();
	}

	private final GameScreen2 owner;
}
