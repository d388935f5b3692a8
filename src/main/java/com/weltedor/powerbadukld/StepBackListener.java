package com.weltedor.powerbadukld;

import android.view.View;

final class StepBackListener implements View.OnClickListener{

	final GameView activity;
	StepBackListener(GameView view){
		activity = view;
	}

	public void onClick(View v) {

		if(activity.game.mode > 1)
			AppConfig.soundManager.playSound(SoundManager.sound0);
		else{
			activity.game.rewind();
			activity.boardView.invalidate();

			// Checked after rewind, so no sound plays when the rewind ends at move 0. Above game
			// mode 1, nothing moves.
			if(activity.game.boardState.currentMove > 0){
				AppConfig.soundManager.playSound(SoundManager.sound2);
			}
			activity.refreshView();

		}		
	}

}
