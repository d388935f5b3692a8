/*
 * Jumps to the last move, then puts the game in mode 2, sets the board to MODE_SECOND and level
 * TURN_THIRD, and shows the edit panel with game.getResultText. In mode 2 the step and file
 * buttons play only limitSound.
 */
package com.weltedor.powerbadukld;

import android.view.View;

final class ResetListener implements View.OnClickListener{

	final GameView activity;
	ResetListener(GameView view){
		activity = view;
	}

	public void onClick(View v) {
		activity.fastForward();
		
		activity.game.setMode(2);
		activity.boardView.setMode(BoardView.MODE_SECOND);
		activity.boardView.setLevel(BoardView.TURN_THIRD);
		activity.editPanel.setVisibility(View.VISIBLE);
		activity.normalPanel.setVisibility(View.INVISIBLE);
		activity.scorePanel.setVisibility(View.INVISIBLE);
		activity.editPanel.setMessage(activity.game.getResultText());
		activity.boardView.invalidate();
	}
}
