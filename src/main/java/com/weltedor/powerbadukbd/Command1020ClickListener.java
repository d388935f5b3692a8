package com.weltedor.powerbadukbd;

import android.view.View;

/**
 * Selects player category 1020. Four-digit codes go with reloadPages.
 */
final class Command1020ClickListener implements View.OnClickListener {
	final PlayerPickerView screen;
	
	Command1020ClickListener(PlayerPickerView screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
		screen.nameCount = 1020;
		screen.reloadPages();
	}
}
