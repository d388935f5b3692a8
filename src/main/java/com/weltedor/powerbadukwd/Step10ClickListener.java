package com.weltedor.powerbadukwd;

import android.view.View;

final class Step10ClickListener implements android.view.View.OnClickListener {

	Step10ClickListener(GameScreen2 owner) {
		this.owner = owner;
	}

	public final void onClick(View v) {
		if (owner.game.board.moveNumber > 0)
			MainMenuView.soundPlayer.playSound(MainMenuView.soundPlayer.moveSound);
		// Always makes ten undoMove calls. The sound check above ran before any of them.
		for (int i = 0; i < 10; i++)
			owner.game.undoMove();

		owner.boardView.invalidate();
		owner.updateStatusText();
	}

	private final GameScreen2 owner;
}
