package com.weltedor.powerbadukhd;

import android.view.View;

/**
 * Step click listener.
 * Advances one move forward if one is left, then refreshes the status.
 */
final class StepClickListener implements View.OnClickListener {
	final GameBoardView board;

	StepClickListener(GameBoardView board) {
		this.board = board;
	}

	/** Handles the click event. */
	@Override
	public final void onClick(View v) {
		// At the final move, the sound and replay are skipped, but the status refresh below still
		// runs.
		if (board.gameEngine.board.moveCount < board.gameEngine.record.stoneCount) {
			MainPanel.soundPlayer.play(SoundPlayer.stoneSound);
			board.gameEngine.replayNextMove();
			board.boardView.invalidate();
		}

		board.refreshStatus();
	}
}
