package com.weltedor.powerbaduk;

import android.view.View;

final class RedoListener implements View.OnClickListener {
	final BoardView2 game;
	
	RedoListener(BoardView2 game) {
		this.game = game;
	}
	
	@Override
	public final void onClick(View v) {
		// On this path rewind() runs once, and only when a move has been played. refreshView runs
		// in both cases.
		if (game.game.resultMode > 1) {
			AppConfig.sound.play(SoundPlayer.limitSound);
		} else {
			if (game.game.boardState.moveIndex > 0) {
				game.game.rewind();
				game.boardCanvas.invalidate();
				AppConfig.sound.play(SoundPlayer.moveSound);
			}
			game.refreshView();
		}
	}
}
