/*
 * Button listener that toggles GoGame.timeLimited between two modes. Switching it off resets the
 * game, reloads the problem from commentText and flips the board vertically. Switching it on
 * chooses the colour the player places next. It then cuts the recorded moves off at the current
 * move, so the current position becomes their end.
 */
package com.weltedor.powerbadukbd;

import android.view.View;
import com.weltedor.config.AppConstants;
import com.weltedor.config.GoGame;
import com.weltedor.ui.ToastHelper;

final class ModeToggleClickListener implements View.OnClickListener {
	final BoardView2 activity;

	ModeToggleClickListener(BoardView2 boardView2) {
		activity = boardView2;
	}

	@Override
	public void onClick(View view) {
		if (GoGame.timeLimited) {
			activity.gameState.setTimeLimited(false);
			activity.secondButton.applyState(false);
			activity.gameState.reset();
			activity.loadProblem(activity.commentText);
			activity.gameState.flipVertical();
			ToastHelper.showCenteredToast(activity.context, "정답보기 모드입니다.");
		} else {
			activity.gameState.setTimeLimited(true);
			activity.secondButton.applyState(true);
			// At the start of the sequence, the first move text decides the colour: black if it
			// contains the marker "흑선", otherwise white. Later in the sequence, the player takes
			// the colour opposite the last move.
			if (activity.gameState.board.moveNumber - activity.gameState.moves.index == 0) {
				if (!activity.gameState.moves.texts[0].contains("흑선")) {
					activity.boardCanvas.playerColor = AppConstants.stateWhite;
				} else {
					activity.boardCanvas.playerColor = AppConstants.stateBlack;
				}
			} else if (activity.gameState.getLastMove() == AppConstants.stateBlack) {
				activity.boardCanvas.playerColor = AppConstants.stateWhite;
			} else {
				activity.boardCanvas.playerColor = AppConstants.stateBlack;
			}
			ToastHelper.showCenteredToast(activity.context, "놓아보기 모드입니다.");
			// Setting size to the current move number drops any later recorded moves. For example,
			// at move 3 of 8, size becomes 3.
			activity.gameState.moves.size = activity.gameState.board.moveNumber;
			activity.gameState.refreshSources();
		}
	}
}
