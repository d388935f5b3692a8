/*
 * Scoring button: plays to the last move, sets result type 2 with the board's second mode and mark
 * level, and shows the computed result in the edit panel instead of the info and comment panels.
 */
package com.weltedor.powerbadukwd;

import android.view.View;

final class ScoreModeListener implements View.OnClickListener {
	final GoBoardView board;

	ScoreModeListener(GoBoardView parent) {
		board = parent;
	}

	@Override
	public final void onClick(View v) {
		board.goToEnd();
		board.game.setResultType(2);
		board.boardView.setMode(BoardView.modeTwo);
		board.boardView.setMarkLevel(BoardView.stateThree);
		board.editPanel.setVisibility(View.VISIBLE);
		board.blackPanel.setVisibility(View.INVISIBLE);
		board.scorePanel.setVisibility(View.INVISIBLE);
		board.editPanel.setText(board.game.buildResult());
		board.boardView.invalidate();
	}
}
