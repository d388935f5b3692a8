package com.weltedor.powerbadukwd;

import android.view.View;

final class UndoListener implements View.OnClickListener {
	final GoBoardView board;

	UndoListener(GoBoardView parent) {
		board = parent;
	}

	/**
	 * Refused while resultType is above 1. The sound plays only when moveNumber is above zero after
	 * mirrorX.
	 */
	@Override
	public final void onClick(View v) {
		if (board.game.resultType > 1) {
			MainMenuView.soundPlayer.playSound(MainMenuView.soundPlayer.limitSound);
			return;
		}
		board.game.mirrorX();
		board.boardView.invalidate();
		if (board.game.board.moveNumber > 0) {
			MainMenuView.soundPlayer.playSound(MainMenuView.soundPlayer.moveSound);
		}
		board.refreshDisplay();
	}
}
