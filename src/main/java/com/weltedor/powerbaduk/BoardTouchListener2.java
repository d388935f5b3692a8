/*
 * Advances the shown game by one move on each touch-down over the panel scroll area, while moves
 * remain, then redraws the board and plays the stone sound.
 */
package com.weltedor.powerbaduk;

import android.view.MotionEvent;
import android.view.View;

final class BoardTouchListener2 implements android.view.View.OnTouchListener {
	final BoardView2 board;

	BoardTouchListener2(BoardView2 boardview2)
	{
		board = boardview2;
	}

	public final boolean onTouch(View view, MotionEvent motionevent)
	{
		switch (motionevent.getAction()) {
		case MotionEvent.ACTION_DOWN:
			if ( board.game.boardState.moveIndex < board.game.moveList.count ) {
				board.game.playNext();
				board.boardCanvas.invalidate();
				board.refreshView();
				SoundPlayer.play(SoundPlayer.stoneSound);
			}					
			break;
		default:
			break;
		}
		// Returning false leaves the event unconsumed, so the scroll view still handles scrolling
		// for the same gesture.
		return false;
	}
}
