package com.weltedor.powerbadukhd;

import android.view.View;

/**
 * Blocked with limitSound when resultType exceeds 1. Sound plays only if moves remain after
 * mirrorHorizontal.
 */
final class RecordFlipClickListener implements View.OnClickListener {

	final GoBoardView	board;

	RecordFlipClickListener(GoBoardView boardView) {
		board = boardView;
	}
	
	@Override
	public final void onClick(View view) {
		
		if (board.game.resultType > 1) {
			MainPanel.soundPlayer.play(SoundPlayer.limitSound);
			return;
		}

		board.game.mirrorHorizontal();
		board.boardView.invalidate();

		if (board.game.board.moveCount > 0) {
			MainPanel.soundPlayer.play(SoundPlayer.moveSound);
		}

		board.refreshStatus();
	}

}
