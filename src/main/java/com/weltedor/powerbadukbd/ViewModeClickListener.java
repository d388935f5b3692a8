/*
 * Toggles between viewing and try mode using the static GoGame.timeLimited flag. Entering try mode
 * saves the position and move list, then cuts the move list at the current move; leaving restores
 * the saved list and replays to the saved position through clearBoard.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

import com.weltedor.config.AppConstants;
import com.weltedor.config.GoGame;
import com.weltedor.ui.ToastHelper;

final class ViewModeClickListener implements View.OnClickListener {
	
	final GoBoardView owner;

	ViewModeClickListener(GoBoardView owner) {
		this.owner = owner;
	}

	public final void onClick(View view) {
		if (GoGame.timeLimited) {
			this.owner.game.setTimeLimited(false);
			this.owner.hintToggle.applyState(false);
			this.owner.game.moves.copyFrom(this.owner.tempState);
			this.owner.clearBoard();
			this.owner.boardCanvas.invalidate();
			ToastHelper.showCenteredToast(this.owner.context, "기보감상 모드입니다.");
		} else {
			this.owner.game.setTimeLimited(true);
			this.owner.hintToggle.applyState(true);
			// At move 0 Black plays next; otherwise the side opposite the last move does.
			if (this.owner.game.board.moveNumber != 0 && this.owner.game.getLastMove() == AppConstants.stateBlack) {
				this.owner.boardCanvas.playerColor = AppConstants.stateWhite;
			} else {
				this.owner.boardCanvas.playerColor = AppConstants.stateBlack;
			}

			ToastHelper.showCenteredToast(this.owner.context, "놓아보기 모드입니다.");
			this.owner.game.board.replayCount = this.owner.game.board.moveNumber;
			this.owner.game.moves.copyTo(this.owner.tempState);
			// Truncating size hides the later moves until the snapshot is restored; for example,
			// at move 30 of 200, size becomes 30.
			this.owner.game.moves.size = this.owner.game.board.moveNumber;
			this.owner.game.refreshSources();
		}

	}
}
