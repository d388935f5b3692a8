/*
 * Switches to result display: it jumps to the last move, sets result type 2, puts the canvas in
 * MODE_2 at STAGE_3 and shows the result text in the edit panel. Result type 2 then blocks the
 * handlers that check for values above 1.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

final class RecordModeClickListener implements View.OnClickListener {
	
	final GoBoardView owner;

	 RecordModeClickListener(GoBoardView owner) {
		this.owner = owner;
	}

	public final void onClick(View view) {
		this.owner.showAllMoves();
		this.owner.game.setResultType(2);
		this.owner.boardCanvas.setMode(BoardView.MODE_2);
		this.owner.boardCanvas.setStage(BoardView.STAGE_3);
		this.owner.editView.setVisibility(0);
		this.owner.recordView.setVisibility(4);
		this.owner.problemView.setVisibility(4);
		this.owner.editView.setMessage(this.owner.game.buildResultText());
		this.owner.boardCanvas.invalidate();
	}
}
