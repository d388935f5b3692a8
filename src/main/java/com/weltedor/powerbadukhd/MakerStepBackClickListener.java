/*
 * On a click, undoes one move when any has been played, redrawing and sounding only in that case.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class MakerStepBackClickListener implements View.OnClickListener {

    final GameBoardView board;

    MakerStepBackClickListener(GameBoardView gameboardview) {
    	
    	board = gameboardview;
    	
    }

    @Override
    public final void onClick(View view) {
    	  
          // At move 0 nothing is rewound or redrawn, but refreshStatus below still runs.
          if (board.gameEngine.board.moveCount > 0) {
          
	          board.gameEngine.rewindOneMove();
	          
	          board.boardView.invalidate();
	          
	          MainPanel.soundPlayer.play(SoundPlayer.moveSound);

          }
          
          board.refreshStatus();

    }
    
}
