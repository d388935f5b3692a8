/*
 * On a touch-down, replays the next recorded move when one is left, then redraws, refreshes the
 * status and plays the stone sound.
 */
package com.weltedor.powerbadukhd;

import android.view.MotionEvent;
import android.view.View;

/**
 * Advances one move when touched.
 */
final class PlaceStoneTouchListener implements View.OnTouchListener {

    final GameBoardView board;

    PlaceStoneTouchListener(GameBoardView gameboardview) {

    	board = gameboardview;

    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {

        switch(motionEvent.getAction()) {

        	// Action 0 is MotionEvent.ACTION_DOWN. Move, up and other actions pass through the
        	// switch untouched.
        	case 0:
	            
        		if (board.gameEngine.board.moveCount < board.gameEngine.record.stoneCount) {
	 
	        		board.gameEngine.replayNextMove();
				
	    	        board.boardView.invalidate();

	    	        board.refreshStatus();

	            	MainPanel.soundPlayer.play(SoundPlayer.stoneSound);
	                
	            }

        		break;

        }

        // The event is never consumed, so the view's own touch handling still runs.
        return false;

    }
    
}
