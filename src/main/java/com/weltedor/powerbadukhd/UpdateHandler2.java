/*
 * Handler that resets the board's game for any message it receives, without checking the message
 * code.
 */
package com.weltedor.powerbadukhd;

import android.os.Handler;
import android.os.Message;

final class UpdateHandler2 extends Handler {

  final GameBoardView board;

  UpdateHandler2(GameBoardView view) {
	  
	  board = view;
	  
  }

  @Override
  public final void handleMessage(Message message) {
	  
    board.resetGame();
    
  }

}
