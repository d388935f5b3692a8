package com.weltedor.powerbadukhd;

import android.view.View;

final class BackTenClickListener implements View.OnClickListener {
	final ProblemView board;

	BackTenClickListener(final ProblemView problemView) {
		board = problemView;
	}

	@Override
	public final void onClick(View view) {
		// The sound depends on the position before the loop: moveSound if the cursor is past
		// the range start, limitSound if it is already at or before it.
		if (board.game.board.moveCount > board.game.record.currentIndex) {
			MainPanel.soundPlayer.play(SoundPlayer.moveSound);
		} else {
			MainPanel.soundPlayer.play(SoundPlayer.limitSound);
		}
		// Step back at most 10 moves, stopping at the start of the range
		int i = 0;
		// The loop ends after at most 10 calls to stepBack(false), even if the cursor never reaches
		// bounds.start. Only then does it redraw and update the status.
		do {
			if (i >= 10
					|| board.game.board.moveCount <= board.game.record.currentIndex) {
				board.boardView.invalidate();
				board.updateStatus();
				return;
			}
			board.stepBack(false);
			i++;
		} while (true);
	}
}
