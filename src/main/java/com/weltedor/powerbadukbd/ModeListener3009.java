/*
 * Sets the screen's nameCount to 3009, so record taps use that player folder, then reloads pages.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

final class ModeListener3009 implements View.OnClickListener {
	final PlayerPickerView screen;
	
	ModeListener3009(PlayerPickerView screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
		screen.nameCount = 3009;
		screen.reloadPages();		
	}
}
