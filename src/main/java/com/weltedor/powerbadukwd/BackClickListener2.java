package com.weltedor.powerbadukwd;

import android.view.View;

final class BackClickListener2 implements android.view.View.OnClickListener {

	BackClickListener2(GameScreen2 owner) {
		this.owner = owner;
	}

	public final void onClick(View v) {
		owner.game.mirrorX();
		owner.boardView.invalidate();
		// This check runs after mirrorX, so it sees whatever move the rewind left.
		if (owner.game.board.moveNumber > 0)
			MainMenuView.soundPlayer.playSound(MainMenuView.soundPlayer.moveSound);
		owner.updateStatusText();
	}

	private final GameScreen2 owner;
}
