/*
 * On click, restores the move list from the board view's saved tempState and closes the score
 * popup. It then puts the game and canvas back at their initial result type and stage, and clears
 * and redraws the board. Finally it shows the record and move-counter views, hides the edit and
 * problem views, and scrolls the toolbar back to its start.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

final class ResetListener implements View.OnClickListener {

	final GoBoardView owner;

	ResetListener(GoBoardView owner) {

		this.owner = owner;
	}

	public final void onClick(View view) {

		// Get previous state 
		owner.game.moves.copyFrom(owner.tempState);

        owner.scorePopup.dismiss();
        
		// Set initial state
		owner.game.setResultType(0);
		owner.game.setTimeLimited(false);

		owner.boardCanvas.setStage(BoardView.STAGE_0);

		owner.clearBoard();
		owner.boardCanvas.invalidate();

		// Update content panel
        owner.recordView.setVisibility(View.VISIBLE);
        owner.moveCounter.setVisibility(View.VISIBLE);
        
		owner.editView.setVisibility(View.INVISIBLE);
        owner.problemView.setVisibility(View.INVISIBLE);

        owner.toolbarScroll.scrollTo(0, 0);
	}

}
