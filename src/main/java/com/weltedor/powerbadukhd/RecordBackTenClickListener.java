/*
 * Rewinds the game by calling rewindOneMove ten times, then repaints and refreshes status. While
 * resultType is above 1, it only plays the limit sound.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class RecordBackTenClickListener implements View.OnClickListener {
	final GoBoardView board;
	
	RecordBackTenClickListener(GoBoardView board) {
		this.board = board;
	}
	
	@Override
	public final void onClick(View v) {
		if(board.game.resultType > 1) {
			MainPanel.soundPlayer.play(SoundPlayer.limitSound);
		} else {
    		// The move sound is chosen before rewinding, so it plays whenever at least one move
    		// exists, even if there are fewer than ten.
    		if(board.game.board.moveCount > 0) {
    			MainPanel.soundPlayer.play(SoundPlayer.moveSound);
    		}
			for(int i=0; i<10; i++) {
				board.game.rewindOneMove();
			}
			board.boardView.invalidate();
			board.refreshStatus();
		}
	}
}
