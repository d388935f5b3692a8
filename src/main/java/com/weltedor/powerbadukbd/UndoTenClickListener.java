/*
 * Button listener that undoes up to ten moves without going below moves.index, then redraws the
 * board and updates the counter.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

final class UndoTenClickListener implements View.OnClickListener {
	final BoardView2 activity;

	UndoTenClickListener(BoardView2 boardView2) {
		activity = boardView2;
	}

	@Override
	public void onClick(View view) {
		// The limit sound signals that nothing is left to undo. For example, moveNumber 4 with
		// index 0 plays the move sound and undoes four moves.
		if (activity.gameState.board.moveNumber > activity.gameState.moves.index) {
			SoundPlayer.playSound(SoundPlayer.moveSound);
		} else {
			SoundPlayer.playSound(SoundPlayer.limitSound);
		}
		for (int i = 0; i < 10 && activity.gameState.board.moveNumber > activity.gameState.moves.index; i++) {
			activity.undoOneMove(false);
		}
		activity.boardCanvas.invalidate();
		activity.updateCounter();
	}
}
