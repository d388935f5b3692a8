/*
 * On a click, calls the engine's redrawBoard, then invalidates the board view and refreshes the
 * status.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class ResetMovesClickListener implements View.OnClickListener {

    final GameBoardView board;

    ResetMovesClickListener(GameBoardView gameboardview) {
    	
    	board = gameboardview;
    	
    }

    @Override
    public final void onClick(View view) {
    	  
          // The sound plays only when moves had been played, while the reset below runs even at
          // move 0.
          if (board.gameEngine.board.moveCount > 0) {
          	   
               MainPanel.soundPlayer.play(SoundPlayer.moveSound);

          }
    	    
          board.gameEngine.redrawBoard();
          
          board.boardView.invalidate();
          
          board.refreshStatus();

    }
    
}
