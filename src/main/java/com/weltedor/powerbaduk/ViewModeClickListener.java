/*
 * Switches between record viewing and trial play, depending on SgfGame.enabled. Leaving trial play
 * turns auto-play off, restores the move list from the board's edit buffer and replays to the
 * saved move. Entering trial play turns auto-play on, picks the canvas player colour, saves the
 * move index and a copy of the list, then cuts the list's count to the current move and calls
 * release.
 */
package com.weltedor.powerbaduk;

import com.weltedor.board.AppConstants;
import com.weltedor.board.SgfGame;
import com.weltedor.powerbaduk_util.ToastHelper;

import android.view.View;

final class ViewModeClickListener implements android.view.View.OnClickListener
{
	final BoardView2 board;

	ViewModeClickListener(BoardView2 boardview2)
	{
		board = boardview2;
	}

	public final void onClick(View view)
	{
		if ( SgfGame.enabled ) {
			board.game.setAutoPlay(false);
			board.modeButton.setActive(false);

			// The copy taken on entry replaces the cut list, so the full record is back before
			// replayAll runs.
			board.game.moveList.copyFrom(board.editBuffer);
			board.replayAll();
			board.boardCanvas.invalidate();
			
			ToastHelper.showToast(board.context, "기보감상 모드입니다.");
		}
		else {
			board.game.setAutoPlay(true);
			board.modeButton.setActive(true);

			// At move 0 black plays first. Otherwise the canvas player is opposite to
			// currentColor().
			if ( board.game.boardState.moveIndex != 0 && board.game.currentColor() == AppConstants.BLACK )
				board.boardCanvas.playerColor=AppConstants.WHITE;
			else
				board.boardCanvas.playerColor=AppConstants.BLACK;
			ToastHelper.showToast(board.context, "놓아보기 모드입니다.");
			board.game.boardState.savedMoveIndex = board.game.boardState.moveIndex;

			board.game.moveList.copyTo(board.editBuffer);

			// With moveIndex 57 of 200, count becomes 57. Stepping checks moveIndex < count, so
			// forward steps stop at 57 until the copy is restored.
			board.game.moveList.count = board.game.boardState.moveIndex;
			board.game.release();
		}
	}
}
