/*
 * Undoes one move with its sound and a redraw when resultType is at most 1 and moveNumber is above
 * 0. Higher result types only play the limit sound, and refreshViews runs even when nothing was
 * undone.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

final class StepBackListener implements View.OnClickListener {

	final GoBoardView owner;

	StepBackListener(GoBoardView owner) {

		this.owner = owner;
	}

	public final void onClick(View view) {

		// blocking this action in branch view
		if (owner.game.resultType > 1) {
		    SoundPlayer.playSound(SoundPlayer.limitSound);
			return;
		}
		
		if (owner.game.board.moveNumber > 0) {
			owner.game.undoMove();
			owner.boardCanvas.invalidate();
			SoundPlayer.playSound(SoundPlayer.moveSound);
		}
		
		owner.refreshViews();
	}
}
