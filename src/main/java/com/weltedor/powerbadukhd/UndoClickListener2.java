package com.weltedor.powerbadukhd;

import android.view.View;

/**
 * Undoes one move, redraws the board and refreshes the status line.
 */
final class UndoClickListener2 implements View.OnClickListener {

    final GameBoardView board;

    UndoClickListener2(GameBoardView gameboardview) {
    	
    	board = gameboardview;
    	
    }

    @Override
    public final void onClick(View view) {
    	  
          board.gameEngine.undo();
          
          board.boardView.invalidate();
          
          // Checked after undo(), so the sound plays only if moves still remain.
          if (board.gameEngine.position.moveNumber > 0) {
          	   
               AppGlobals.soundPlayer.play(SoundPlayer.soundSlot2);

          }
          
          board.refreshStatus();
          
    }
    
}
