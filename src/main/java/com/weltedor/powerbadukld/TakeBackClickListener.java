package com.weltedor.powerbadukld;

import android.view.View;

final class TakeBackClickListener implements View.OnClickListener {
	final GameView owner;

	TakeBackClickListener(GameView act) {
		owner = act;
	}

	/**
	 * Same guard as RewindClickListener, but with a single rewind. The board is redrawn only when
	 * a move existed, and refreshView runs either way.
	 */
	public final void onClick(View v) {
		if (owner.game.mode > 1) {
			SoundPlayer.playSound(SoundPlayer.limitSound);
		}
		else {
			if (owner.game.boardState.moveNumber > 0) {
				owner.game.rewind();
				owner.boardView.invalidate();
				SoundPlayer.playSound(SoundPlayer.moveSound);
			}
			owner.refreshView();
		}
	}

}
