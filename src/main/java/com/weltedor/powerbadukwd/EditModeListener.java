/*
 * Starts record editing from the edit button. It saves the current move number and a copy of the
 * move list, hides the counter and the info panels, and shows the empty edit panel. It then puts
 * the model into counting with result type 1 and opens the popup with the dead-stone and
 * end-scoring buttons.
 */
package com.weltedor.powerbadukwd;

import android.view.View;

import com.weltedor.board3.Constants;

final class EditModeListener implements View.OnClickListener {
	final GoBoardView board;

	EditModeListener(GoBoardView parent) {
		board = parent;
	}

	@Override
	public final void onClick(View v) {
		// Any result type above zero means editing or scoring is already under way, so a second
		// press only plays the limit sound.
		if (board.game.resultType > 0) {
			MainMenuView.soundPlayer.playSound(MainMenuView.soundPlayer.limitSound);
			return;
		}
		// 현재 게임 상태를 버퍼에 저장하고, 에디터패널을 연다
		board.game.board.replayTarget = board.game.board.moveNumber;
		board.game.moves.copyTo(board.moveBuffer);
		board.messageText.setText("기보 편집후,\n사석지정을 누르세요");
		board.moveCounter.setVisibility(View.INVISIBLE);
		board.blackPanel.setVisibility(View.INVISIBLE);
		board.scorePanel.setVisibility(View.INVISIBLE);
		board.editPanel.setVisibility(View.VISIBLE);
		board.editPanel.setText("");
		board.game.setResultType(1);
		board.game.setCounting(true);
		// The colour to place next is the opposite of the last move's colour.
		if (board.game.lastColor() == Constants.blackStone)
			board.boardView.currentColor = Constants.whiteStone;
		else
			board.boardView.currentColor = Constants.blackStone;
		board.boardView.setMode(BoardView.modeOne);
		board.updateOffsets();
		board.editPopup.showAtLocation(board, 0, board.offsetX
				+ (int) (230 * board.scale), board.offsetY + (int) (560 * board.scale));
		board.editPopup.update();
		board.buttonScroll.scrollTo((int) (68 * board.scale), 0);

	}
}
