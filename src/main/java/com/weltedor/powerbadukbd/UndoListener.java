package com.weltedor.powerbadukbd;

import android.view.View;

final class UndoListener implements View.OnClickListener {

	final GoBoardView owner;

	UndoListener(GoBoardView owner) {

		this.owner = owner;
	}

	/**
	 * Blocked at any branch depth above 0. The step listeners allow depth 1.
	 */
	public final void onClick(View view) {

		// blocking this action in branch view
		if (owner.game.resultType > 0) {
			SoundPlayer.playSound(SoundPlayer.limitSound);
			return;
		}

		// Set initial state
		owner.boardCanvas.setStage(BoardView.STAGE_0);
		owner.game.setResultType(0);

		// Update content panel
		owner.editView.setVisibility(View.INVISIBLE);
		owner.problemView.setVisibility(View.INVISIBLE);

		owner.recordView.setVisibility(View.VISIBLE);

		// This is checked before resetBoard(), so it uses the move index as it was at the time of
		// the click.
		if (owner.game.board.moveNumber > 0) {
		    SoundPlayer.playSound(SoundPlayer.moveSound);
		}

		owner.game.resetBoard();
		owner.boardCanvas.invalidate();
		owner.refreshViews();
	}

}
