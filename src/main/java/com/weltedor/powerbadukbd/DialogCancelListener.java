/*
 * Click handler that closes the picker screen's name popup, then plays the click sound from the
 * shared sound pool.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

final class DialogCancelListener implements android.view.View.OnClickListener {
	final PlayerPickerView screen;
	
	DialogCancelListener(PlayerPickerView screen) {
		this.screen = screen;
	}
	
	@Override
	public void onClick(View v) {		
		screen.namePopup.dismiss();
		SoundPlayer.playSound(SoundPlayer.clickSound);				
	}
}
