/*
 * On message 0, clears other queued message 0s so pending posts collapse into one, then shows the
 * board's ad popup.
 */
package com.weltedor.powerbadukhd;

import android.os.Handler;
import android.os.Message;

public final class RepeatHandler extends Handler {

  final GameBoardView board;

  public RepeatHandler(GameBoardView view) {
	  
	  board = view;
	  
  }

  @Override
  public final void handleMessage(Message message) {
	  
    removeMessages(0);
    
    board.showAdPopup();
    
  }
  
}
