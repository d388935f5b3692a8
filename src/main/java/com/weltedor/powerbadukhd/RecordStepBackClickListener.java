/*
 * Steps back one move when the game has any, playing the move sound after the repaint. Status is
 * refreshed even at move zero, and while resultType is above 1 only the limit sound plays.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class RecordStepBackClickListener implements View.OnClickListener {
	final GoBoardView board;
	
	RecordStepBackClickListener(GoBoardView board) {
		this.board = board;
	}
	
	@Override
	public final void onClick(View v) {
		if(board.game.resultType > 1) {
			MainPanel.soundPlayer.play(SoundPlayer.limitSound);
		} else {
			if(board.game.board.moveCount > 0) {
				board.game.rewindOneMove();
				board.boardView.invalidate();
    			MainPanel.soundPlayer.play(SoundPlayer.moveSound);
			}
			board.refreshStatus();
		}
	}
}
