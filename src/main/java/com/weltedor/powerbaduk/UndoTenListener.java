package com.weltedor.powerbaduk;

import android.view.View;

final class UndoTenListener implements View.OnClickListener {
	final BoardView2 game;
	
	UndoTenListener(BoardView2 game) {
		this.game = game;
	}
	
	@Override
	public final void onClick(View v) {
		// Stepping back runs only when resultMode is at most 1. Larger values just play a sound.
		if (game.game.resultMode > 1) {
			AppConfig.sound.play(SoundPlayer.limitSound);
		} else {
			// The sound depends on the moves played, but the ten rewind() calls run either way.
			if (game.game.boardState.moveIndex > 0) {
				AppConfig.sound.play(SoundPlayer.moveSound);
			}
			for (int i=0;i<10;i++) {
				game.game.rewind();
			}
			game.boardCanvas.invalidate();
			game.refreshView();
		}
	}
}
