/*
 * Ends the scoring step. It copies the saved move record back into the game, closes the dead-stone
 * popup, clears the result code and hints, and replays the game to its end. It then shows the
 * black panel and move counter in place of the edit and review panels, and scrolls back to the
 * top.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class EndScoreClickListener implements View.OnClickListener {
	final GoBoardView board;
	
	EndScoreClickListener(GoBoardView board) {
		this.board = board;
	}
	
	@Override
	public final void onClick(View v) {
		board.game.record.copyFrom(board.moveRecord);
		board.deadStonePopup.dismiss();
		board.game.applyResult(0);
		board.game.setActive(false);
		board.boardView.setHintLevel(BoardView.HINT_NONE);
		board.replayToEnd();
		board.boardView.invalidate();
		board.blackPanel.setVisibility(View.VISIBLE);
		board.moveCounter.setVisibility(View.VISIBLE);
		board.editPanel.setVisibility(View.INVISIBLE);
		board.reviewPanel.setVisibility(View.INVISIBLE);
		board.scrollView.scrollTo(0, 0);
	}
}
