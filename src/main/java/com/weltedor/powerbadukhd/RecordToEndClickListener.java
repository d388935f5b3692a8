/*
 * Jumps to the final move unless the result type is above 1. It redraws the board and replays all
 * stoneCount moves, playing moveSound only when the position was behind the end.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class RecordToEndClickListener implements View.OnClickListener {

	final GoBoardView	board;

	RecordToEndClickListener(GoBoardView boardView) {
		board = boardView;
	}
	
	@Override
	public final void onClick(View view) {
		int i;

		if (board.game.resultType > 1) {
			MainPanel.soundPlayer.play(SoundPlayer.limitSound);
			return;
		}

		if (board.game.board.moveCount < board.game.record.stoneCount) {
			MainPanel.soundPlayer.play(SoundPlayer.moveSound);
		}

		board.game.redrawBoard();

		for (i = 0; i < board.game.record.stoneCount; i++) {			
			board.game.replayNextMove();
		}

		board.boardView.invalidate();
		board.refreshStatus();
	}
}
