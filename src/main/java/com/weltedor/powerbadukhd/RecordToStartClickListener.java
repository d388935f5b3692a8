/*
 * Clears hints and the result code, hides the edit and review panels, shows the black panel,
 * redraws the game board, repaints and refreshes status. Any result code above 0 blocks it with
 * the limit sound, a stricter test than the step-back buttons' above 1.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class RecordToStartClickListener implements View.OnClickListener {
	final GoBoardView board;
	
	RecordToStartClickListener(GoBoardView board) {
		this.board = board;
	}
	
	@Override
	public final void onClick(View v) {
		if(board.game.resultType > 0) {
			MainPanel.soundPlayer.play(SoundPlayer.limitSound);
		} else {
			board.boardView.setHintLevel(BoardView.HINT_NONE);
			board.game.applyResult(0);
			board.editPanel.setVisibility(View.INVISIBLE);
			board.reviewPanel.setVisibility(View.INVISIBLE);
			board.blackPanel.setVisibility(View.VISIBLE);
    		// The move sound depends on moves existing, and this is checked before redrawBoard
    		// runs.
    		if(board.game.board.moveCount > 0) {
    			MainPanel.soundPlayer.play(SoundPlayer.moveSound);
    		}
			board.game.redrawBoard();
			board.boardView.invalidate();
			board.refreshStatus();
		}
	}
}
