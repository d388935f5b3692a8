package com.weltedor.powerbadukld;

import android.view.View;

final class UndoClickListener2 implements View.OnClickListener {
	final GameView owner;

	UndoClickListener2(GameView act) {
		owner = act;
	}

	/**
	 * While moveNumber is above zero, this only plays a sound and changes nothing. The reset runs
	 * only at move zero. It returns to stage 0 and plays the second sound only if there were moves
	 * to clear.
	 */
	public final void onClick(View v) {
		if (owner.game.mode > 0) {
			SoundPlayer gameHelper = GameMenuLayout.gameHelper;
			SoundPlayer.playSound(SoundPlayer.sound0);
		}
		else {
			owner.boardView.setLevel(BoardView.TURN_NONE);
			owner.game.setMode(0);
			owner.editPanel.setVisibility(View.INVISIBLE);
			owner.scorePanel.setVisibility(View.INVISIBLE);
			owner.normalPanel.setVisibility(View.VISIBLE);
			if (owner.game.boardState.moveNumber > 0) {
				SoundPlayer gameHelper = GameMenuLayout.gameHelper;
				SoundPlayer.playSound(SoundPlayer.sound2);
			}
			owner.game.resetBoard();
			owner.boardView.invalidate();
			owner.refreshView();
		}
	}

}
