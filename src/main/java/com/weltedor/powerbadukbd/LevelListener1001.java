/*
 * Sets the screen's nameCount to 1001, so record taps use that player folder, then reloads pages.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

final class LevelListener1001 implements View.OnClickListener {
	final PlayerPickerView screen;
	
	LevelListener1001(PlayerPickerView screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
		screen.nameCount = 1001;
		screen.reloadPages();		
	}
}
