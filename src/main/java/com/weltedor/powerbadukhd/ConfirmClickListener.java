/*
 * Moves a GoBoardView into the marking step after play. It shows an instruction message, records
 * result code 2 and deactivates the game. It then switches the board to white mode with high
 * hints, repaints, and puts the game's result text in the edit panel.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class ConfirmClickListener implements View.OnClickListener {
	final GoBoardView board;
	
	ConfirmClickListener(GoBoardView board) {
		this.board = board;
	}
	
	@Override
	public final void onClick(View v) {
		board.messageView.setText("사석과 공배를 지정후,\n계가종료를 누르세요");
		board.game.applyResult(2);
		board.game.setActive(false);
		board.boardView.setMode(BoardView.STATE_WHITE);
		board.boardView.setHintLevel(BoardView.HINT_HIGH);
		board.boardView.invalidate();
		board.editPanel.setMessage(board.game.buildResultText());
	}
}
