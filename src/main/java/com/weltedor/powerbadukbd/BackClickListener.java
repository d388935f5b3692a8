/*
 * Toolbar click handler that mirrors the game horizontally and refreshes the views, unless
 * resultType is above 1, where it only plays the limit sound.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
	
	final GoBoardView owner;

	BackClickListener(GoBoardView owner) {
		this.owner = owner;
	}

	public final void onClick(View view) {
		if (this.owner.game.resultType > 1) {
			SoundPlayer.playSound(SoundPlayer.limitSound);
		} else {
			this.owner.game.flipHorizontal();
			this.owner.boardCanvas.invalidate();
			// The move sound plays only when at least one move is on the board.
			if (this.owner.game.board.moveNumber > 0) {
				SoundPlayer.playSound(SoundPlayer.moveSound);
			}

			this.owner.refreshViews();
		}

	}
}
