/*
 * Button handler that moves forward up to ten moves at once, then redraws the board and the
 * counter a single time.
 */
package com.weltedor.powerbaduk;

import android.view.View;

final class ForwardStepsClickListener implements View.OnClickListener {
	final ProblemPanel owner;
	ForwardStepsClickListener(ProblemPanel owner) {this.owner = owner;}
	@Override
	public final void onClick(View v) {		
		// Both sides are offsets from moveList.selected; sound only while moves remain.
		if (this.owner.game.boardState.moveIndex - this.owner.game.moveList.selected < this.owner.game.moveList.count - this.owner.game.moveList.selected) {
			AppConfig.sound.play(SoundPlayer.moveSound);                
        }
		// The test reduces to moveIndex < count. For example, moveIndex 5 and count 9 give four
		// stepForward calls, while moveIndex 5 and count 20 stop after ten.
		for (int i = 0; i < 10 && this.owner.game.boardState.moveIndex - this.owner.game.moveList.selected < this.owner.game.moveList.count - this.owner.game.moveList.selected; i++) {
			this.owner.stepForward(false);			
		}
		this.owner.boardView.invalidate();
		this.owner.updateCounter();
	}	
}
