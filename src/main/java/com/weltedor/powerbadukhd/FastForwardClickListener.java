/*
 * Moves the problem forward up to ten moves per click, playing a move sound only when a move
 * remains, then redraws and updates status once.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class FastForwardClickListener implements View.OnClickListener {
	final ProblemView board;

	FastForwardClickListener(final ProblemView problemView) {
		board = problemView;
	}

	@Override
	public final void onClick(View view) {
		// currentIndex cancels on both sides, so this is moveCount < stoneCount: 5 of 8 plays the
		// sound, 8 of 8 stays silent.
		if (board.game.board.moveCount - board.game.record.currentIndex < board.game.record.stoneCount
				- board.game.record.currentIndex) {
			MainPanel.soundPlayer.play(SoundPlayer.moveSound);
		}
		// Step forward at most 10 moves, stopping at the end of the range
		int i = 0;
		do {
			if (i >= 10
					|| board.game.board.moveCount - board.game.record.currentIndex >= board.game.record.stoneCount
							- board.game.record.currentIndex) {
				board.boardView.invalidate();
				board.updateStatus();
				return;
			}
			board.playMove(false);
			i++;
		} while (true);
	}
}
