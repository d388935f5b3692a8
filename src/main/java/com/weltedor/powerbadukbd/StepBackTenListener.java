package com.weltedor.powerbadukbd;

import android.view.View;

final class StepBackTenListener implements View.OnClickListener {

	final GoBoardView owner;

	StepBackTenListener(GoBoardView owner) {

		this.owner = owner;
	}

	public final void onClick(View view) {
		
		// blocking this action in branch view
		if (owner.game.resultType > 1) {
		    // Depth 1 is still allowed here. Only nested branches are refused, with the error
		    // sound.
		    SoundPlayer.playSound(SoundPlayer.limitSound);
			return;
		}
				
		// The sound plays once per click, and only if at least one move can be undone.
		if (owner.game.board.moveNumber > 0) {
		    SoundPlayer.playSound(SoundPlayer.moveSound);
		}
		
		// undoMove() is called ten times without checking the move index in between.
		for(int i = 0; i < 10; i++) {
			owner.game.undoMove();
		}
		
		owner.boardCanvas.invalidate();
		owner.refreshViews();
	}	
	
}
