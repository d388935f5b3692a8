/*
 * For a CountdownView click: after the countdown finishes only the limit sound plays; otherwise
 * the click sound plays and the timer pauses.
 */
package com.weltedor.powerbadukwd;

import android.view.View;

final class ModeClickListener implements View.OnClickListener {

	final CountdownView owner;
	
	ModeClickListener(CountdownView owner) {
		
		this.owner = owner;
	}
	
	public void onClick(View v) {
		
		if(owner.finished) {
			
			MainMenuView.soundPlayer.playSound(SoundManager.limitSound);
		}
		else {
			MainMenuView.soundPlayer.playSound(SoundManager.clickSound);
			owner.pauseTimer();
		}
	}
}
