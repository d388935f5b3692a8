/*
 * Sets the screen's nameCount to 3011, so record taps use that player folder, then reloads pages.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

final class ModeListener3011 implements View.OnClickListener {
	final PlayerPickerView screen;
	
	ModeListener3011(PlayerPickerView screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
		screen.nameCount = 3011;
		screen.reloadPages();		
	}
}
