package com.weltedor.powerbaduk;

import android.view.View;

final class NextMoveClickListener implements android.view.View.OnClickListener
{
	final BoardView2 board;

	NextMoveClickListener(BoardView2 boardview2)
	{
		board = boardview2;
	}

	/**
	 * Jumps to the last move by replaying all moves from the start. resultMode above 1 blocks this
	 * with limitSound.
	 */
	public final void onClick(View view)
	{
		if ( board.game.resultMode > 1 ) {
			SoundPlayer.play(SoundPlayer.limitSound);
			return;
		}

		if ( board.game.boardState.moveIndex < board.game.moveList.count ) {
			SoundPlayer.play(SoundPlayer.moveSound);
		}

		board.game.rewind();

		for ( int i = 0; i<board.game.moveList.count; i++ )
			board.game.playNext();

		board.boardCanvas.invalidate();
		board.refreshView();
	}
}
