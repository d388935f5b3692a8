/*
 * Starts trial play for scoring. It saves the current move index and a copy of the move list in
 * the board's edit buffer, switches to result mode 1 with auto-play on, sets the canvas player to
 * the side opposite currentColor(), and shows the scoring popup. Once any result mode is active,
 * it plays limitSound and does nothing.
 */
package com.weltedor.powerbaduk;

import com.weltedor.board.AppConstants;

import android.view.View;

final class EditClickListener implements android.view.View.OnClickListener
{
	final BoardView2 board;

	EditClickListener(BoardView2 boardview2)
	{
		board = boardview2;
	}

	public final void onClick(View view)
	{
		if ( board.game.resultMode > 0 ) {
			SoundPlayer.play(SoundPlayer.limitSound);
			return; 
		}

		board.game.boardState.savedMoveIndex = board.game.boardState.moveIndex;

		board.game.moveList.copyTo(board.editBuffer);

		board.statusText.setText("기보 편집후,\n사석지정을 누르세요");
		board.infoLabel.setVisibility(View.INVISIBLE);

		board.boardPanel.setVisibility(View.INVISIBLE);
		board.branchPanel.setVisibility(View.INVISIBLE);
		board.editPanel.setVisibility(View.VISIBLE);
		board.editPanel.setMessage("");

		board.game.setResultMode(1);
		board.game.setAutoPlay(true);

		if ( board.game.currentColor() == AppConstants.BLACK )
			board.boardCanvas.playerColor=AppConstants.WHITE;
		else
			board.boardCanvas.playerColor=AppConstants.BLACK;

		board.boardCanvas.setMode(BoardView.toolStone);

		board.updateLayoutOffsets();

		// Places the popup at (230, 560) inside the centred layout, where the panel area begins.
		board.editPopup.showAtLocation(board, 0, board.offsetX+230, board.offsetY+560);
		board.editPopup.update();
		// Scrolls the button row 68 px sideways.
		board.scrollBar.scrollTo(68, 0);
	}
}
