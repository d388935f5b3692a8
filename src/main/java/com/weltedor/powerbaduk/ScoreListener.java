/*
 * Passes each click straight to the board's stepForward, ignoring the clicked view.
 */
package com.weltedor.powerbaduk;

import android.view.View;

final class ScoreListener implements View.OnClickListener {
	final BoardView2 game;
	
	ScoreListener(BoardView2 game) {
		this.game = game;
	}
	
	@Override
	public final void onClick(View v) {
		game.stepForward();
	}
}
