package com.weltedor.powerbaduk;

import android.view.View;

final class PrevMoveClickListener implements android.view.View.OnClickListener
{
	final BoardView2 board;

	PrevMoveClickListener(BoardView2 boardview2)
	{
		board = boardview2;
	}

	/**
	 * Calls rotateClockwise. The sound plays only when moveIndex is above 0. resultMode above 1
	 * blocks this.
	 */
	public final void onClick(View view)
	{
		if ( board.game.resultMode > 1 ) {
			SoundPlayer.play(SoundPlayer.limitSound);
			return;
		}

		board.game.rotateClockwise();
		board.boardCanvas.invalidate();
		if ( board.game.boardState.moveIndex > 0 ) {
			SoundPlayer.play(SoundPlayer.moveSound);
		}			
		board.refreshView();
	}
}
