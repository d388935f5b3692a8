/*
 * Each finger-down on the info scroll area advances one move if any remain, redraws, refreshes and
 * plays stoneSound. It always returns false, so the ScrollView still handles the touch and
 * scrolls.
 */
package com.weltedor.powerbadukld;

import android.view.MotionEvent;
import android.view.View;

final class ViewerTouchListener implements View.OnTouchListener{

	final GameView activity;
	ViewerTouchListener(GameView view){
		activity = view;
	}

	public boolean onTouch(View v, MotionEvent event) {

		switch(event.getAction()){
		case MotionEvent.ACTION_DOWN:
			if(activity.game.boardState.moveNumber < activity.game.moveHistory.size){
				activity.game.replayNextMove();
				activity.boardView.invalidate();

				activity.refreshView();
				GameMenuLayout.gameHelper.playSound(SoundPlayer.stoneSound);
			}
			break;
		}

		return false;   
	}
	
}
