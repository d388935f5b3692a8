/*
 * Mirrors the record horizontally and redraws the board. It plays the move sound only once moves
 * have been played, then refreshes the counter.
 */
package com.weltedor.powerbadukwd;

import android.view.View;

final class FlipClickListener implements View.OnClickListener {
	final ProblemView outer;

	FlipClickListener(ProblemView game) {
		this.outer = game;
	}

	@Override
	public final void onClick(View v) {
		outer.gameState.mirrorX();
		outer.boardRenderer.invalidate();
		if (outer.gameState.board.moveNumber > 0) {
			MainMenuView.soundPlayer.playSound(SoundManager.moveSound);
		}
		outer.updateCounter();
	}
}
