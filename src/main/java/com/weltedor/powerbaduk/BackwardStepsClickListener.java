package com.weltedor.powerbaduk;

import android.view.View;

final class BackwardStepsClickListener implements View.OnClickListener {
	
	final ProblemPanel owner;
	
	BackwardStepsClickListener(ProblemPanel owner) {this.owner = owner;}
	
	@Override
	public final void onClick(View v) {
		// A different sound plays at moveList.selected, where no step is taken.
		if (this.owner.game.boardState.moveIndex >this.owner.game.moveList.selected) {
			AppConfig.sound.play(SoundPlayer.moveSound);                
        } else {
			AppConfig.sound.play(SoundPlayer.limitSound);
		}
		// At most 10 steps back, never past moveList.selected; redraw happens once afterwards.
		for (int i = 0; i < 10 && this.owner.game.boardState.moveIndex > this.owner.game.moveList.selected; i++) {
			this.owner.undoOne(false);			
		}
		this.owner.boardView.invalidate();
		this.owner.updateCounter();
	}
}
