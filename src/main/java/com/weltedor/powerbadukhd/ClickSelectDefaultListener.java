/*
 * On click, plays the click sound through MainPanel's shared static player, then asks the owning
 * TimerView to show its popup.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class ClickSelectDefaultListener implements View.OnClickListener {
	final TimerView owner;
	ClickSelectDefaultListener(TimerView parent) {
		owner = parent;
	}
	@Override
	public void onClick(View v) {
		MainPanel.soundPlayer.play(SoundPlayer.clickSound);	
		owner.showPopup();
	}	
}
