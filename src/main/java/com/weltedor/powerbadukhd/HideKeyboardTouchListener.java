/*
 * On a touch, hides the soft keyboard only when a finger goes down, and on every touch event moves
 * focus to the board's edit panel.
 */
package com.weltedor.powerbadukhd;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class HideKeyboardTouchListener implements View.OnTouchListener {

    final GameBoardView board;

    HideKeyboardTouchListener(GameBoardView gameboardview) {
    	
    	this.board = gameboardview;
    	
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) { 
    	
    	if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {

    		InputMethodManager manager = (InputMethodManager) this.board.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

    		manager.hideSoftInputFromWindow(view.getWindowToken(), 0);

    	}
    		
    	// Runs for every action, not only ACTION_DOWN.
    	board.editPanel.requestFocus();
    	
    	// Returning false leaves the event unconsumed, so the touched view still handles it
    	// itself.
    	return false;
    	
    }
    
}
