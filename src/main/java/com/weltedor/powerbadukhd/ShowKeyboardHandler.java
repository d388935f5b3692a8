/*
 * On message 0, clears further queued message 0s and asks the input method to show the soft
 * keyboard for the activity's edit panel.
 */
package com.weltedor.powerbadukhd;

import android.os.Handler;
import android.os.Message;

/**
* Shows the soft keyboard for the edit panel.
*/
public final class ShowKeyboardHandler extends Handler {

  final GameBoardView board;

  public ShowKeyboardHandler(GameBoardView view) {
	  
	  board = view;
	  
  }

  @Override
  public final void handleMessage(Message message) {
	  
    removeMessages(0);
    
    board.activity.inputMethod.showSoftInput(board.activity.makeView.editPanel, 0);
    
  }
  
}
