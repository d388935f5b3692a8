package com.weltedor.powerbadukld;

import android.view.View;

	// /////////////////////////////////////////////////////////
	// 현재 수순에서 마지막 수순까지 진행
	// /////////////////////////////////////////////////////////
	
final class NextMoveListener implements View.OnClickListener {
	/** owner */
	final GameScreen2 owner;

	NextMoveListener(GameScreen2 owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		int i;

		// The sound plays only when a move remains; at the record's end the loop runs zero times.
		if (owner.game.boardState.moveNumber < owner.game.moveHistory.size) {
			GameMenuLayout.gameHelper.playSound(GameMenuLayout.gameHelper.moveSound);
		}

		for (i = owner.game.boardState.moveNumber; i < owner.game.moveHistory.size; i++) {
			owner.game.replayNextMove();
		}
		// Redraw and info update happen once, after all remaining moves are played.
		owner.boardView.invalidate();
		owner.updateInfo();
	}
}
