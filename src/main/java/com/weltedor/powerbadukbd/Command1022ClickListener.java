package com.weltedor.powerbadukbd;

import android.view.View;

/**
 * Selects player category 1022. Four-digit codes go with reloadPages.
 */
final class Command1022ClickListener implements View.OnClickListener {
	final PlayerPickerView screen;
	
	Command1022ClickListener(PlayerPickerView screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
		screen.nameCount = 1022;
		screen.reloadPages();
	}
}
