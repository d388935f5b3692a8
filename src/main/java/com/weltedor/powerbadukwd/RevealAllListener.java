package com.weltedor.powerbadukwd;

import android.view.View;

/**
 * Plays every remaining move up to moveCount with a single sound, then redraws and updates the
 * counter once.
 */
final class RevealAllListener implements View.OnClickListener {
	final ProblemView outer;

	RevealAllListener(ProblemView game) {
		this.outer = game;
	}

	@Override
	public final void onClick(View v) {
		if (outer.gameState.board.moveNumber < outer.gameState.moves.moveCount) {
			MainMenuView.soundPlayer.playSound(SoundManager.moveSound);
		}
		for (int i = outer.gameState.board.moveNumber; i < outer.gameState.moves.moveCount; i++) {
			outer.gameState.playNext();
		}
		outer.boardRenderer.invalidate();
		outer.updateCounter();
	}
}
