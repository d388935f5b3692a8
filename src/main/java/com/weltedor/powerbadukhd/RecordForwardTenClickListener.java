/*
 * Moves the record view forward up to ten moves per press, or plays only the limit sound while
 * resultType exceeds 1.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class RecordForwardTenClickListener implements View.OnClickListener {
	final GoBoardView board;
	
	RecordForwardTenClickListener(GoBoardView board) {
		this.board = board;
	}
	
	@Override
	public final void onClick(View v) {
		if(board.game.resultType > 1) {
			MainPanel.soundPlayer.play(SoundPlayer.limitSound);
		} else {
    		// The sound depends on the cursor position before the ten stepForward calls.
    		if(board.game.board.moveCount < board.game.record.stoneCount) {
    			MainPanel.soundPlayer.play(SoundPlayer.moveSound);
    		}
			// Always makes ten replayNextMove calls; what happens at the record's end rests on
			// replayNextMove.
			for(int i=0; i<10; i++) {
				board.game.replayNextMove();
			}
			// Redraws once after all ten steps.
			board.boardView.invalidate();
			board.refreshStatus();
		}
	}
}
