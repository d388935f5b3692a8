/*
 * Button listener that replays up to ten moves forward and then redraws the board and updates the
 * counter.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

final class RedoTenClickListener implements View.OnClickListener {
	final BoardView2 activity;

	RedoTenClickListener(BoardView2 boardView2) {
		activity = boardView2;
	}

	@Override
	public void onClick(View view) {
		// Both sides subtract moves.index, so this test is moveNumber < size, and the sound plays
		// once only when a move remains. For example, moveNumber 5 and size 8 replays 3 moves.
		if (activity.gameState.board.moveNumber - activity.gameState.moves.index < activity.gameState.moves.size - activity.gameState.moves.index) {
			SoundPlayer.playSound(SoundPlayer.moveSound);
		}
		for (int i = 0; i < 10 && activity.gameState.board.moveNumber - activity.gameState.moves.index < activity.gameState.moves.size - activity.gameState.moves.index; i++) {
			activity.replayOneMove(false);
		}
		activity.boardCanvas.invalidate();
		activity.updateCounter();
	}
}
