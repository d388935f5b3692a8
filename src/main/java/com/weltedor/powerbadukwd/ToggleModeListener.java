/*
 * Switches between solution viewing and free-play counting mode. Leaving counting mode reloads
 * lastSolution from scratch and mirrors it vertically. Entering it picks the color to place next
 * and cuts the record at the current move, so no recorded moves remain to replay.
 */
package com.weltedor.powerbadukwd;

import android.view.View;

import com.weltedor.board3.Constants;
import com.weltedor.board3.GameRecord;
import com.weltedor.ui3.ToastHelper;

final class ToggleModeListener implements View.OnClickListener {
	final ProblemView outer;

	ToggleModeListener(ProblemView game) {
		this.outer = game;
	}

	@Override
	public final void onClick(View v) {
		if (GameRecord.counting) {
			outer.gameState.setCounting(false);
			outer.modeIcon.setOn(false);
			outer.gameState.resetAll();
			outer.loadProblem(outer.lastSolution);
			outer.gameState.mirrorY();
			ToastHelper.showCenteredToast(outer.context, "정답보기 모드입니다.");
		} else {
			outer.gameState.setCounting(true);
			outer.modeIcon.setOn(true);
			// As in ProblemView.updateCounter: at the first free move, a first comment containing
			// 흑선 makes black the next color, otherwise white; later moves take the color opposite
			// the last one played.
			if (outer.gameState.board.moveNumber - outer.gameState.moves.resultCode == 0) {
				if (!outer.gameState.moves.comments[0].contains("흑선")) {
					outer.boardRenderer.currentColor = Constants.whiteStone;
				} else {
					outer.boardRenderer.currentColor = Constants.blackStone;
				}
			} else {
				if (outer.gameState.lastColor() == Constants.blackStone) {
					outer.boardRenderer.currentColor = Constants.whiteStone;
				} else {
					outer.boardRenderer.currentColor = Constants.blackStone;
				}
			}
			ToastHelper.showCenteredToast(outer.context, "놓아보기 모드입니다.");
			// Cutting moveCount to the current move leaves no recorded moves for stepForward or
			// the touch handlers to play.
			outer.gameState.moves.moveCount = outer.gameState.board.moveNumber;
			outer.gameState.reset();
		}
	}
}
