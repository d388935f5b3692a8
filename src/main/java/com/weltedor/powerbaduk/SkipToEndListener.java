/*
 * Plays every remaining move in one click. The loop runs count minus moveIndex times, for example
 * 250 − 40 = 210 calls to playNext; then the board redraws once and the counter refreshes. The
 * sound plays only if a move remained.
 */
package com.weltedor.powerbaduk;

import android.view.View;

final class SkipToEndListener implements View.OnClickListener
{
	final GameScreen2 board;

	  SkipToEndListener(GameScreen2 g)
	  {
	    board = g;
	  }
      public final void onClick(View v)
      {
          if(board.gameController.boardState.moveIndex<board.gameController.moveList.count)
          {
            AppConfig.sound.play(SoundPlayer.moveSound);	      
          }
          for(int i=board.gameController.boardState.moveIndex;i<board.gameController.moveList.count;i++)
          {
            board.gameController.playNext();
          }
          board.boardCanvas.invalidate();
          board.refreshStatus();
      }
}
