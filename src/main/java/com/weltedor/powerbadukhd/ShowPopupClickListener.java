/*
 * On a click, fills the seven input fields from the values the board holds. It then places the
 * edit popup at the board's popup coordinates, focuses the edit panel and queues message 0 on
 * touchHandler ten milliseconds later.
 */
package com.weltedor.powerbadukhd;

import android.view.Gravity;
import android.view.View;

final class ShowPopupClickListener implements View.OnClickListener {

    final GameBoardView board;

    ShowPopupClickListener(GameBoardView gameboardview) {
    	
    	this.board = gameboardview;
    	
    }

    @Override
    public final void onClick(View view) {

    	this.board.inputField1.setText(board.fileTitle); 
    	this.board.inputField2.setText(board.infoTop);  
    	this.board.inputField3.setText(board.infoBottom);  
    	this.board.inputField4.setText(board.defaultKomi);  
    	this.board.inputField5.setText(board.infoDetail);  
    	this.board.inputField6.setText(board.infoExtra); 
    	this.board.inputField7.setText(board.infoMisc); 

    	// updateCenter is called before the popup is placed from popupX and popupY.
    	board.updateCenter();
    	
    	this.board.editPopup.showAtLocation(this.board, Gravity.NO_GRAVITY, this.board.popupX + 0, this.board.popupY + 0);
    	
    	this.board.editPopup.update();

    	this.board.editPanel.requestFocus();
    	
        this.board.touchHandler.sendEmptyMessageDelayed(0, 10L);
        
    }
    
}
