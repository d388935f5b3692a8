package com.weltedor.powerbadukhd;

import android.view.View;

/**
 * Skip click listener.
 * Replays 10 moves forward on each click.
 */
final class SkipClickListener implements View.OnClickListener {
	final GameBoardView board;

	SkipClickListener(GameBoardView board) {
		this.board = board;
	}

	/** Handles the click event. */
	@Override
	public final void onClick(View v) {
		// The sound plays only while moves remain, but all ten replay calls run no matter how many
		// moves are left.
		if (board.gameEngine.board.moveCount < board.gameEngine.record.stoneCount) {
			MainPanel.soundPlayer.play(SoundPlayer.moveSound);
		}

		for (int i = 0; i < 10; i++) {
			board.gameEngine.replayNextMove();
		}

		board.boardView.invalidate();
		board.refreshStatus();
	}
}
