/*
 * Calls game.flipHorizontal on the current position, redraws the board, plays moveSound unless at
 * move 0, and refreshes the counter and panels. Both the move counter and moveHistory are left to
 * the game's own flipHorizontal.
 */
package com.weltedor.powerbadukld;

import android.view.View;

final class StepBackListener implements View.OnClickListener{

	final GameView activity;
	StepBackListener(GameView view){
		activity = view;
	}

	public void onClick(View v) {

		if(activity.game.mode > 1)
			GameMenuLayout.gameHelper.playSound(SoundPlayer.limitSound);
		else{
			activity.game.flipHorizontal();
			activity.boardView.invalidate();

			// No sound plays at move 0. Above game mode 1, nothing moves.
			if(activity.game.boardState.moveNumber > 0){
				GameMenuLayout.gameHelper.playSound(SoundPlayer.moveSound);
			}
			activity.refreshView();

		}		
	}

}
