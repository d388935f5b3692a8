package com.weltedor.powerbaduk;

import android.view.View;

final class RedoTenListener implements View.OnClickListener {
	final BoardView2 game;
	
	RedoTenListener(BoardView2 game) {
		this.game = game;
	}
	
	@Override
	public final void onClick(View v) {
		if (game.game.resultMode > 1) {
			AppConfig.sound.play(SoundPlayer.limitSound);
		} else {
			// The sound plays when moveIndex is below moveList.count. The ten playNext() calls run
			// whatever this check gives.
			if (game.game.boardState.moveIndex < game.game.moveList.count) {
				AppConfig.sound.play(SoundPlayer.moveSound);
			}
			for (int i=0;i<10;i++) {
				game.game.playNext();
			}
			game.boardCanvas.invalidate();
			game.refreshView();
		}
	}
}
