package com.weltedor.powerbadukld;

import android.view.View;

final class UndoClickListener2 implements View.OnClickListener {
	final GameActivity owner;

	UndoClickListener2(GameActivity act) {
		owner = act;
	}

	/**
	 * While moveNumber is above zero, this only plays a sound and changes nothing. The reset runs
	 * only at move zero. It returns to stage 0 and plays the second sound only if there were moves
	 * to clear.
	 */
	public final void onClick(View v) {
		if (owner.game.moveNumber > 0) {
			SoundPlayer gameHelper = GameMenuLayout.gameHelper;
			SoundPlayer.playSound(SoundPlayer.sound0);
		}
		else {
			owner.boardView.setLevel(BoardView.TURN_NONE);
			owner.game.setStage(0);
			owner.editPanel.setVisibility(View.INVISIBLE);
			owner.scorePanel.setVisibility(View.INVISIBLE);
			owner.normalPanel.setVisibility(View.VISIBLE);
			if (owner.game.moves.size > 0) {
				SoundPlayer gameHelper = GameMenuLayout.gameHelper;
				SoundPlayer.playSound(SoundPlayer.sound2);
			}
			owner.game.reset();
			owner.boardView.invalidate();
			owner.refreshView();
		}
	}

}
