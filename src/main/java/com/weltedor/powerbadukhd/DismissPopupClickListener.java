/*
 * On a click, queues message 0 on the board's keyHandler and dismisses the edit popup.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class DismissPopupClickListener implements View.OnClickListener {

    final GameBoardView board;

    DismissPopupClickListener(GameBoardView gameboardview) {
    	
    	this.board = gameboardview;
    	
    }

    @Override
    public final void onClick(View view) {
      
    	// The message is delayed ten milliseconds, so it is handled after the dismiss below.
    	this.board.keyHandler.sendEmptyMessageDelayed(0, 10L);

    	this.board.editPopup.dismiss();

    }
    
}
