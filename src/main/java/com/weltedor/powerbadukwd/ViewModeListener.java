package com.weltedor.powerbadukwd;

import android.view.View;

import com.weltedor.board3.Constants;
import com.weltedor.board3.GameRecord;
import com.weltedor.ui3.ToastHelper;

final class ViewModeListener implements View.OnClickListener {
	final GoBoardView board;

	ViewModeListener(GoBoardView parent) {
		board = parent;
	}

	/**
	 * Turns try-play (counting) on or off. Turning it off restores the saved move list and replays
	 * to the saved position, which drops the stones placed in the meantime.
	 */
	@Override
	public final void onClick(View v) {
		if (GameRecord.counting == true) {
			board.game.setCounting(false);
			board.viewToggleButton.setOn(false);
			board.game.moves.copyFrom(board.moveBuffer);// 백업해둔 기보 적용
			board.replayAll();// 적용된 기보를 재생한다
			board.boardView.invalidate();
			ToastHelper.showCenteredToast(board.context, "기보감상 모드입니다.");
			return;
		}
		board.game.setCounting(true);
		board.viewToggleButton.setOn(true);
		if (board.game.board.moveNumber != 0
				&& board.game.lastColor() == Constants.blackStone) {
			board.boardView.currentColor = Constants.whiteStone;
		} else {
			board.boardView.currentColor = Constants.blackStone;
		}
		ToastHelper.showCenteredToast(board.context, "놓아보기 모드입니다.");
		// replayTarget and the copy must be taken before moveCount is cut. Otherwise the saved
		// list and the replay position would lose the moves after moveNumber.
		board.game.board.replayTarget = board.game.board.moveNumber;
		board.game.moves.copyTo(board.moveBuffer);
		// 현재 선언된 수까지만 살리고 나머지는 삭제한다
		board.game.moves.moveCount = board.game.board.moveNumber;
		board.game.reset();
	}
}
