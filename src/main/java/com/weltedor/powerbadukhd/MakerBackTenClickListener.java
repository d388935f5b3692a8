/*
 * On a click, steps back ten moves, then redraws the board and refreshes the status.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class MakerBackTenClickListener implements View.OnClickListener {

    final GameBoardView board;

    MakerBackTenClickListener(GameBoardView gameboardview) {
    	
    	board = gameboardview;
    	
    }

    @Override
    public final void onClick(View view) {
    	  
          // The sound plays only when at least one move has been played.
          if (board.gameEngine.board.moveCount > 0) {
          	   
               MainPanel.soundPlayer.play(SoundPlayer.moveSound);

          }
    	    
          // moveCount is not checked here, so rewindOneMove is called ten times whatever the
          // position.
          for (int i = 0; i < 10; i++) {

              board.gameEngine.rewindOneMove();

          }
          
          board.boardView.invalidate();
          
          board.refreshStatus();

    }
    
}
