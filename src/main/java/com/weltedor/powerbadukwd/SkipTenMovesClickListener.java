/*
 * Plays moveSound if any move remains, then calls playNext ten times whatever the position, and
 * redraws and refreshes the status text once after the loop.
 */
package com.weltedor.powerbadukwd;

import android.view.View;

final class SkipTenMovesClickListener implements View.OnClickListener {
	
	final GameScreen2 owner;
	
	SkipTenMovesClickListener(GameScreen2 owner) {
		this.owner = owner;
	}
	
	@Override
	public final void onClick(View v) {
		if (owner.game.board.moveNumber < owner.game.moves.moveCount) {
			MainMenuView.soundPlayer.playSound(SoundManager.moveSound);
		}
		for (int i = 0; i < 10; i++) {
			owner.game.playNext();
		}
		owner.boardView.invalidate();
		owner.updateStatusText();
	}
}
