/*
 * Opens the game-mode list; above ten moves it first shows a warning dialog, whose continue button
 * opens the list and whose cancel button does nothing.
 */
package com.weltedor.powerbadukhd;

import android.app.AlertDialog;
import android.view.View;

/**
* Mode dialog listener.
*/
final class GameModeDialogListener implements View.OnClickListener {

  final GameBoardView board;

  GameModeDialogListener(GameBoardView view) {
  	
  	board = view;
  	
  }

  @Override
  public final void onClick(View view) {
      
      // At ten moves or fewer the warning is skipped, so e.g. at move 10 the list opens at once
      // and no click sound plays.
      if (board.gameEngine.board.moveCount > 10) {
      	
        MainPanel.soundPlayer.play(SoundPlayer.clickSound);
        
        AlertDialog.Builder builder = new AlertDialog.Builder(board.context);
           
        builder.setTitle("대국방식 설정");
          
        builder.setIcon(DrawableIds.icon);
           
        builder.setMessage("대국방식을 설정하면 기보가 초기화됩니다.\n제작중인 기보를 저장한 후, 대국방식을 설정하세요 !"); 
           
        // The positive slot holds the empty handler and the negative slot the continue handler.
        builder.setPositiveButton("취 소", new NoOpDialogListener2(this));
  
        builder.setNegativeButton("계 속", new ContinueDialogListener(this));
            
        builder.show();
          
      } else {
      	
        board.showListPopup();
        
      }
      
  }
  
}
