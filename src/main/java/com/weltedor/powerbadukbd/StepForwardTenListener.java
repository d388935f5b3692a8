package com.weltedor.powerbadukbd;

import android.view.View;

final class StepForwardTenListener implements View.OnClickListener {

	final GoBoardView owner;

	StepForwardTenListener(GoBoardView owner) {

		this.owner = owner;
	}

	public final void onClick(View view) {

		// blocking this action in branch view
		if (owner.game.resultType > 1) {
		    SoundPlayer.playSound(SoundPlayer.limitSound);
			return;
		}

		// Plays the sound only if the current index is still below the history length.
		if (owner.game.board.moveNumber < owner.game.moves.size) {
		    SoundPlayer.playSound(SoundPlayer.moveSound);
		}

		// replayNext() is called ten times without checking the index in between.
		for(int i = 0; i < 10; i++) {
			owner.game.replayNext();
		}
		owner.boardCanvas.invalidate();
		owner.refreshViews();
	}
}
