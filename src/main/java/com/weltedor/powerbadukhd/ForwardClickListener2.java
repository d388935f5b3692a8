/*
 * On a click, replays every remaining recorded move up to the record's stone count, then redraws
 * the board and refreshes the status.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class ForwardClickListener2 implements View.OnClickListener {

    final GameBoardView board;

    ForwardClickListener2(GameBoardView gameboardview) {
    	
    	board = gameboardview;
    	
    }

    @Override
    public final void onClick(View view) {
    	  
          // The sound plays only when at least one move is left to replay.
          if (board.gameEngine.board.moveCount < board.gameEngine.record.stoneCount) {
          	   
               MainPanel.soundPlayer.play(SoundPlayer.moveSound);

          }
    	    
          // The start is read once; e.g. at move 40 of 55 replayNextMove is called fifteen times.
          for (int i = board.gameEngine.board.moveCount; i < board.gameEngine.record.stoneCount; i++) {

              board.gameEngine.replayNextMove();

          }
          
          board.boardView.invalidate();
          
          board.refreshStatus();

    }
    
}
