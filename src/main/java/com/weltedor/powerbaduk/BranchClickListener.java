/*
 * Enters dead-stone marking. It jumps to the last move, sets result mode 2, puts the canvas into
 * mark mode with the erase tool, and shows buildResult's text in the edit panel.
 */
package com.weltedor.powerbaduk;

import android.view.View;

final class BranchClickListener implements android.view.View.OnClickListener
{
	final BoardView2 board;

	BranchClickListener(BoardView2 boardview2)
	{
		board = boardview2;
	}

	public final void onClick(View view)
	{
		board.jumpToEnd();
		// Result mode 2 makes stepForward, file opening and the next and previous buttons play
		// limitSound instead of acting.
		board.game.setResultMode(2);
		board.boardCanvas.setMode(BoardView.modeMark);
		board.boardCanvas.setMarkLevel(BoardView.toolErase);

		board.editPanel.setVisibility(View.VISIBLE);
		board.boardPanel.setVisibility(View.INVISIBLE);
		board.branchPanel.setVisibility(View.INVISIBLE);
		board.editPanel.setMessage(board.game.buildResult()	);
		board.boardCanvas.invalidate();
	}
}
