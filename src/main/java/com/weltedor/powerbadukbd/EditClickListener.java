/*
 * Enters edit mode by saving the current move position and move list, hiding the info panels in
 * favour of the edit panel, and opening the scoring popup. It also sets the game to result type 1
 * with time limiting on.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

import com.weltedor.config.AppConstants;

final class EditClickListener implements View.OnClickListener {
	
	final GoBoardView owner;

	EditClickListener(GoBoardView owner) {
		this.owner = owner;
	}

	public final void onClick(View view) {
		// Any nonzero resultType means a mode is already active, so the click only plays the limit
		// sound.
		if (this.owner.game.resultType > 0) {
			SoundPlayer.playSound(SoundPlayer.limitSound);
		} else {
			// replayCount and tempState are what ViewModeClickListener and clearBoard later use to
			// restore this position and move list.
			this.owner.game.board.replayCount = this.owner.game.board.moveNumber;
			this.owner.game.moves.copyTo(this.owner.tempState);
			this.owner.messageText.setText("기보 편집후,\n사석지정을 누르세요");
			this.owner.moveCounter.setVisibility(4);
			this.owner.recordView.setVisibility(4);
			this.owner.problemView.setVisibility(4);
			this.owner.editView.setVisibility(0);
			this.owner.editView.setMessage("");
			this.owner.game.setResultType(1);
			this.owner.game.setTimeLimited(true);
			// The side to play next is the opposite of the last move's color.
			if (this.owner.game.getLastMove() == AppConstants.stateBlack) {
				this.owner.boardCanvas.playerColor = AppConstants.stateWhite;
			} else {
				this.owner.boardCanvas.playerColor = AppConstants.stateBlack;
			}

			this.owner.boardCanvas.setMode(BoardView.MODE_1);
			this.owner.updateLayoutOffsets();
			// Offsets are refreshed first, so the popup lands 230 by 560 design units from the
			// top-left of the centered layout.
			this.owner.scorePopup.showAtLocation(owner, 0,
					(int) (230.0D * this.owner.scale) + this.owner.offsetX,
					(int) (560.0D * this.owner.scale) + this.owner.offsetY);
			this.owner.scorePopup.update();
			this.owner.toolbarScroll.scrollTo((int) (68.0D * this.owner.scale), 0);
		}

	}
}
