package com.weltedor.powerbaduk;

import android.view.View;

final class UndoListener2 implements View.OnClickListener {
	final BoardView2 game;
	
	UndoListener2(BoardView2 game) {
		this.game = game;
	}
	
	@Override
	public final void onClick(View v) {
		// While resultMode is positive, only a sound plays. The reset path runs only when
		// resultMode is 0 or less.
		if (game.game.resultMode > 0) {
			AppConfig.sound.play(SoundPlayer.limitSound);
		} else {
			game.boardCanvas.setMarkLevel(BoardView.toolNone);
			game.game.setResultMode(0);
			game.editPanel.setVisibility(View.INVISIBLE);
			game.branchPanel.setVisibility(View.INVISIBLE);
			game.boardPanel.setVisibility(View.VISIBLE);
			// The move check is made before resetState(), so it reflects the position when the
			// click happened.
			if (game.game.boardState.moveIndex > 0) {
				AppConfig.sound.play(SoundPlayer.moveSound);
			}
			game.game.resetState();
			game.boardCanvas.invalidate();
			game.refreshView();
		}
	}
}
