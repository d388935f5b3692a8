/*
 * On a click, asks the board's activity to show its exit dialog; the clicked view is not read.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class MenuClickListener implements View.OnClickListener {

    final GameBoardView board;

    MenuClickListener(GameBoardView gameboardview) {
    	
    	board = gameboardview;
    	
    }

    @Override
    public final void onClick(View view) {
    	  
          board.activity.showExitDialog();
          
    }
    
}
