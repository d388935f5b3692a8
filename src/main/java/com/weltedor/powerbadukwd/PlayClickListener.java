/*
 * Starts a CountdownView's timer on click when it is paused or not yet started; a finished
 * countdown only plays the limit sound.
 */
package com.weltedor.powerbadukwd;

import android.view.View;

final class PlayClickListener implements View.OnClickListener {

	final CountdownView owner;
	
	PlayClickListener(CountdownView owner) {
		
		this.owner = owner;
	}
	
	public void onClick(View v) {
		
		if(owner.finished) {
			
			MainMenuView.soundPlayer.playSound(SoundManager.limitSound);
		}
		else {
			
			if(owner.paused) {
				
				owner.startTimer();
			}
			
			if(!owner.started) {
				
				owner.startTimer();
			}
		}
	}
}
