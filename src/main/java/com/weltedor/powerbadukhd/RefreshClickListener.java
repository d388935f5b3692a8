/*
 * On a click, hides the board's list popup and does nothing else.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class RefreshClickListener implements View.OnClickListener {

    final GameBoardView board;

    RefreshClickListener(GameBoardView gameboardview) {
    	
    	this.board = gameboardview;
    	
    }

    @Override
    public final void onClick(View view) {

    	this.board.hideListPopup();
    	
    }
    
}
