/*
 * Jumps to the last move by resetting the board and replaying every recorded move from the start,
 * unless resultType is above 1.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

final class ForwardClickListener2 implements View.OnClickListener {
	
	final GoBoardView owner;

	ForwardClickListener2(GoBoardView owner) {
		this.owner = owner;
	}

	public final void onClick(View view) {
		if (this.owner.game.resultType > 1) {
			SoundPlayer.playSound(SoundPlayer.limitSound);
		} else {
			// The sound plays only when the board is not already at the last move.
			if (this.owner.game.board.moveNumber < this.owner.game.moves.size) {
				SoundPlayer.playSound(SoundPlayer.moveSound);
			}
			
			this.owner.game.resetBoard();
			
			for (int i = 0; i < this.owner.game.moves.size; ++i) {
				this.owner.game.replayNext();
			}
			
			this.owner.boardCanvas.invalidate();
			this.owner.refreshViews();
		}

	}
}
