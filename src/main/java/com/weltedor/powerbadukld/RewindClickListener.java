package com.weltedor.powerbadukld;

import android.view.View;

final class RewindClickListener implements View.OnClickListener {
	final GameView owner;

	RewindClickListener(GameView act) {
		owner = act;
	}

	/**
	 * Above mode 1, only a sound plays. Otherwise rewind is called ten times as one jump. The sound
	 * plays only when moves are on the board.
	 */
	public final void onClick(View v) {
		if (owner.game.mode > 1) {
			SoundPlayer.playSound(SoundPlayer.limitSound);
		}
		else {
			if (owner.game.boardState.moveNumber > 0) {
				SoundPlayer.playSound(SoundPlayer.moveSound);
			}
			for (int i = 0; i < 10; i++) {
				owner.game.rewind();
			}
			owner.boardView.invalidate();
			owner.refreshView();
		}
	}

}
