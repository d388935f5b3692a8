package com.weltedor.powerbaduk;

import android.view.View;

final class NextMoveListener implements View.OnClickListener
{
	final GameScreen2 board;

	NextMoveListener(GameScreen2 g)
	{
	    board = g;
	}
      public final void onClick(View v)
      {
            // Playing a move is bounded by moveList.count. refreshStatus still runs when the game is
            // already at its end.
            if(board.gameController.boardState.moveIndex<board.gameController.moveList.count)
            {
              AppConfig.sound.play(SoundPlayer.stoneSound);	      
              board.gameController.playNext();
      		  board.boardCanvas.invalidate();
            }
          board.refreshStatus();
      }
}
