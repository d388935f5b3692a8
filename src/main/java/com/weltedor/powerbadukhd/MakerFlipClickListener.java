package com.weltedor.powerbadukhd;

import android.view.View;

/**
 * Mirrors the board horizontally, redraws it and refreshes the status line.
 */
final class MakerFlipClickListener implements View.OnClickListener {

    final GameBoardView board;

    MakerFlipClickListener(GameBoardView gameboardview) {
    	
    	board = gameboardview;
    	
    }

    @Override
    public final void onClick(View view) {
    	  
          board.gameEngine.mirrorHorizontal();
          
          board.boardView.invalidate();
          
          // Checked after mirrorHorizontal(), so the sound plays only if moves have been played.
          if (board.gameEngine.board.moveCount > 0) {
          	   
               MainPanel.soundPlayer.play(SoundPlayer.moveSound);

          }
          
          board.refreshStatus();
          
    }
    
}
