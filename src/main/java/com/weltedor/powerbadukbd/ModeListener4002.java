/*
 * Sets the screen's nameCount to 4002, so record taps use that player folder, then reloads pages.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

final class ModeListener4002 implements View.OnClickListener {
	final PlayerPickerView screen;
	
	ModeListener4002(PlayerPickerView screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
		screen.nameCount = 4002;
		screen.reloadPages();		
	}
}
