/*
 * Switches the board into editing. It replays the whole record, sets result type 2, shows the edit
 * panel with the game's result text and hides the other two panels.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class EditModeClickListener implements View.OnClickListener {

	final GoBoardView	board;

	EditModeClickListener(GoBoardView boardView) {
		board = boardView;
	}
	
	@Override
	public final void onClick(View view) {

		board.showFullGame();

		// Result type 2 makes the listeners that check resultType > 1 refuse their action and play
		// limitSound instead.
		board.game.applyResult(2);
		board.boardView.setMode(BoardView.STATE_WHITE);
		board.boardView.setHintLevel(BoardView.HINT_HIGH);

		board.editPanel.setVisibility(View.VISIBLE);
		board.blackPanel.setVisibility(View.INVISIBLE);
		board.reviewPanel.setVisibility(View.INVISIBLE);

		board.editPanel.setMessage(board.game.buildResultText());
		board.boardView.invalidate();
	}
}
