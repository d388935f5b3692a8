package com.weltedor.powerbadukld;

import android.view.View;

final class UndoClickListener2 implements View.OnClickListener {
	final GameView owner;

	UndoClickListener2(GameView act) {
		owner = act;
	}

	/**
	 * While mode is above zero, this only plays a sound and changes nothing. In mode 0 it shows the
	 * normal panel and goes back to move zero, playing the second sound only if there were moves
	 * to clear.
	 */
	public final void onClick(View v) {
		if (owner.game.mode > 0) {
			SoundPlayer.playSound(SoundPlayer.limitSound);
		}
		else {
			owner.boardView.setLevel(BoardView.TURN_NONE);
			owner.game.setMode(0);
			owner.editPanel.setVisibility(View.INVISIBLE);
			owner.scorePanel.setVisibility(View.INVISIBLE);
			owner.normalPanel.setVisibility(View.VISIBLE);
			if (owner.game.boardState.moveNumber > 0) {
				SoundPlayer.playSound(SoundPlayer.moveSound);
			}
			owner.game.resetBoard();
			owner.boardView.invalidate();
			owner.refreshView();
		}
	}

}
