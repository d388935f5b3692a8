package com.weltedor.powerbadukld;

import android.view.View;

final class StepForwardListener implements View.OnClickListener{

	final GameView activity;
	StepForwardListener(GameView view){
		activity = view;
	}

	/**
	 * Replays every move from an empty board to reach the last move. Above game mode 1 only
	 * limitSound plays. moveSound plays only if the board was not already at the end.
	 */
	public void onClick(View v) {
		
		if(activity.game.mode > 1)
			GameMenuLayout.gameHelper.playSound(SoundPlayer.limitSound);
		else{
			if(activity.game.boardState.moveNumber < activity.game.moveHistory.size) 
				GameMenuLayout.gameHelper.playSound(SoundPlayer.moveSound);

			activity.game.resetBoard();

			for(int i = 0; i < activity.game.moveHistory.size; i++){
				activity.game.replayNextMove();
			}
			activity.boardView.invalidate();
			activity.refreshView();

		}		
	}

}
