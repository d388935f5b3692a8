/*
 * Toggles between viewing and trial play using the static GameRecord.active flag. Leaving play
 * restores the saved record and replays to the saved move. Entering play snapshots the record and
 * cuts it off at the current move.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

import com.weltedor.ui4.ToastUtil;
import com.weltedor.go.GameConfig;
import com.weltedor.go.GameRecord;

final class ViewModeClickListener implements View.OnClickListener {

	final GoBoardView	board;

	ViewModeClickListener(GoBoardView boardView) {
		board = boardView;
	}
	
	@Override
	public final void onClick(View view) {
		
		if (GameRecord.active) {

			board.game.setActive(false);
			board.viewModeButton.setChecked(false);
			board.game.record.copyFrom(board.moveRecord);

			board.replayToEnd();
			board.boardView.invalidate();

			ToastUtil.showToast(board.context, "기보감상 모드입니다.");

		} else {

			board.game.setActive(true);
			board.viewModeButton.setChecked(true);

			// Black is chosen at the start of the game or when currentColor is not black;
			// otherwise the player is white.
			if (board.game.board.moveCount == 0
					|| board.game.currentColor() != GameConfig.blackStone) {
				board.boardView.playerColor = GameConfig.blackStone;
			} else {
				board.boardView.playerColor = GameConfig.whiteStone;

			}

			ToastUtil.showToast(board.context, "놓아보기 모드입니다.");

			board.game.board.targetMove = board.game.board.moveCount;
			board.game.record.copyTo(board.moveRecord);
			// Cutting stoneCount down to moveCount makes the current position the end of the
			// record while play is active.
			board.game.record.stoneCount = board.game.board.moveCount;

			board.game.updateDisplays();
		}
	}

}
