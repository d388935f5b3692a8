/*
 * Button handler that switches the panel between two modes based on SgfGame.enabled. When the flag
 * is set, it turns autoplay off and reloads lastText into a cleared game, flipped horizontally.
 * Otherwise it turns autoplay on, picks the player's color and cuts the move list at the current
 * move.
 */
package com.weltedor.powerbaduk;

import android.view.View;
import com.weltedor.board.AppConstants;
import com.weltedor.board.SgfGame;
import com.weltedor.powerbaduk_util.ToastHelper;

final class ViewModeToggleListener implements View.OnClickListener {
	final ProblemPanel owner;
	ViewModeToggleListener(ProblemPanel owner) {this.owner = owner;}
	@Override
	public final void onClick(View v) {
		if (SgfGame.enabled) {
			this.owner.game.setAutoPlay(false);
			this.owner.secondButton.setActive(false);
			this.owner.game.clearAll();			
			this.owner.loadGame(this.owner.lastText);
			this.owner.game.flipHorizontal();
			ToastHelper.showToast(this.owner.context, "정답보기 모드입니다.");
		} else {
			this.owner.game.setAutoPlay(true);
			this.owner.secondButton.setActive(true);
			// At the first move the color is BLACK if labels[0] contains the marker text and WHITE
			// if not; after that it is the opposite of currentColor.
			if (this.owner.game.boardState.moveIndex - this.owner.game.moveList.selected == 0) 
				if (!this.owner.game.moveList.labels[0].contains("흑선"))
					this.owner.boardView.playerColor = AppConstants.WHITE;
				else
					this.owner.boardView.playerColor = AppConstants.BLACK;
			else
				if (this.owner.game.currentColor() == AppConstants.BLACK)
					this.owner.boardView.playerColor = AppConstants.WHITE;
				else
					this.owner.boardView.playerColor = AppConstants.BLACK;
			ToastHelper.showToast(this.owner.context, "놓아보기 모드입니다.");			
			// Moves past moveIndex are dropped from the count.
			this.owner.game.moveList.count = this.owner.game.boardState.moveIndex;
			this.owner.game.release();			
		}	
	}	
}
