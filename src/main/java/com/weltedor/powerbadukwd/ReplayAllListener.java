package com.weltedor.powerbadukwd;

import android.view.View;

final class ReplayAllListener implements View.OnClickListener {
	final GoBoardView board;

	ReplayAllListener(GoBoardView parent) {
		board = parent;
	}

	/**
	 * Plays every move from an empty board, like goToEnd. It is refused with limitSound while
	 * resultType is above 1.
	 */
	@Override
	public final void onClick(View v) {
		if (board.game.resultType > 1) {
			MainMenuView.soundPlayer.playSound(MainMenuView.soundPlayer.limitSound);
			return;
		}
		if (board.game.board.moveNumber < board.game.moves.moveCount)
			MainMenuView.soundPlayer.playSound(MainMenuView.soundPlayer.moveSound);
		board.game.clearBoard();
		for (int i = 0; i < board.game.moves.moveCount; i++) {
			board.game.playNext();
		}
		board.boardView.invalidate();
		board.refreshDisplay();
	}
}
