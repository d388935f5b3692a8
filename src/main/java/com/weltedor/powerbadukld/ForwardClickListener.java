package com.weltedor.powerbadukld;

import android.view.View;

final class ForwardClickListener implements View.OnClickListener {
	final GameView owner;

	ForwardClickListener(GameView act) {
		owner = act;
	}

	/**
	 * Above mode 1, only a sound plays. Otherwise replayNextMove is called ten times. The sound
	 * plays only while moves of the record remain.
	 */
	public final void onClick(View v) {
		if (owner.game.mode > 1) {
			SoundPlayer.playSound(SoundPlayer.limitSound);
		}
		else {
			if (owner.game.boardState.moveNumber < owner.game.moveHistory.size) {
				SoundPlayer.playSound(SoundPlayer.moveSound);
			}
			for (int i = 0; i < 10; i++) {
				owner.game.replayNextMove();
			}
			owner.boardView.invalidate();
			owner.refreshView();
		}
	}

}
