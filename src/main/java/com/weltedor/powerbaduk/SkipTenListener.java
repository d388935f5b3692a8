/*
 * Advances the game by ten moves per click. The sound depends only on whether a move remains
 * before the first step; playNext is then called ten times, and the board redraws once and the
 * counter refreshes.
 */
package com.weltedor.powerbaduk;

import android.view.View;

final class SkipTenListener implements View.OnClickListener
{
	final GameScreen2 board;

	  SkipTenListener(GameScreen2 g)
	  {
	    board = g;
	  }
      public final void onClick(View v)
      {
            if(board.gameController.boardState.moveIndex<board.gameController.moveList.count)
            {
                AppConfig.sound.play(SoundPlayer.moveSound);	      
            }
            for(int i=0;i<10;i++)
            {
              board.gameController.playNext();              
            }
          board.boardCanvas.invalidate();
          board.refreshStatus();
      }
}
