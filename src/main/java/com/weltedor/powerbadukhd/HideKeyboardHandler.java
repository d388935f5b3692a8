/*
 * On message 0, drops any further queued message 0s and hides the soft keyboard using the window
 * token of the activity's edit panel.
 */
package com.weltedor.powerbadukhd;

import android.os.Handler;
import android.os.Message;

/**
* Hides the soft keyboard from the edit panel.
*/
public final class HideKeyboardHandler extends Handler {

  final GameBoardView board;

  public HideKeyboardHandler(GameBoardView view) {
	  
	  board = view;
	  
  }

  @Override
  public final void handleMessage(Message message) {
	  
    // Clearing the queue first means several posts in a row hide the keyboard once.
    removeMessages(0);
    
    board.activity.inputMethod.hideSoftInputFromWindow(board.activity.makeView.editPanel.getWindowToken(), 0);
    
  }
  
}
