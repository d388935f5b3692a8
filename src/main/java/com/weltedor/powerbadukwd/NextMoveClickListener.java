/*
 * Steps the shared game one move forward, with stoneSound and a redraw, only while moves remain,
 * then refreshes the counter and capture counts even at the record's end.
 */
package com.weltedor.powerbadukwd;

import android.view.View;

final class NextMoveClickListener implements View.OnClickListener {
	
	final GameScreen2 owner;
	
	NextMoveClickListener(GameScreen2 owner) {
		this.owner = owner;
	}
	
	@Override
	public final void onClick(View v) {
		if (owner.game.board.moveNumber < owner.game.moves.moveCount) {
			MainMenuView.soundPlayer.playSound(SoundManager.stoneSound);
			owner.game.playNext();
			owner.boardView.invalidate();
		}
		owner.updateStatusText();
	}
}
