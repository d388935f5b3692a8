/*
 * Jumps to the end of the record by playing every remaining move, with one sound only if moves
 * remain, then redraws once.
 */
package com.weltedor.powerbadukwd;

import android.view.View;

final class ForwardClickListener2 implements android.view.View.OnClickListener {

	ForwardClickListener2(GameScreen2 owner) {
		this.owner = owner;
	}

	public final void onClick(View v) {
		if (owner.game.board.moveNumber < owner.game.moves.moveCount)
			MainMenuView.soundPlayer.playSound(MainMenuView.soundPlayer.moveSound);
		// The loop starts from moveNumber, so at move 12 of 20 playNext runs 8 times.
		for (int i = owner.game.board.moveNumber; i < owner.game.moves.moveCount; i++)
			owner.game.playNext();
		owner.boardView.invalidate();
		owner.updateStatusText();
	}

	private final GameScreen2 owner;
}
