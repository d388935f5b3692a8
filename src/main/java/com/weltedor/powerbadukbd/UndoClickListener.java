/*
 * Button listener that flips the board horizontally, redraws it, plays the move sound only if at
 * least one move has been played, and updates the counter.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

final class UndoClickListener implements View.OnClickListener {
	final BoardView2 activity;

	UndoClickListener(BoardView2 boardView2) {
		activity = boardView2;
	}

	@Override
	public void onClick(View view) {
		activity.gameState.flipHorizontal();
		activity.boardCanvas.invalidate();
		if (activity.gameState.board.moveNumber > 0)
		{
			SoundPlayer.playSound(SoundPlayer.moveSound);
		}
		activity.updateCounter();
	}
}
