/*
 * On click, sets the game to result type 2 with no time limit, switches the canvas to MODE_2 and
 * STAGE_3 and redraws it. It also shows a fixed instruction message and fills the edit view with
 * the text returned by buildResultText.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

final class ScoringConfirmListener implements View.OnClickListener {

	final GoBoardView owner;

	ScoringConfirmListener(GoBoardView owner) {

		this.owner = owner;
	}

	public final void onClick(View view) {

		owner.messageText.setText("\uc0ac\uc11d\uacfc \uacf5\ubc30\ub97c \uc9c0\uc815\ud6c4,\n\uacc4\uac00\uc885\ub8cc\ub97c \ub204\ub974\uc138\uc694");
				
		owner.game.setResultType(2);
		owner.game.setTimeLimited(false);
		
		owner.boardCanvas.setMode(BoardView.MODE_2);
		owner.boardCanvas.setStage(BoardView.STAGE_3);
		owner.boardCanvas.invalidate();
		
		owner.editView.setMessage(owner.game.buildResultText());
		
		return;
		
	}

}
