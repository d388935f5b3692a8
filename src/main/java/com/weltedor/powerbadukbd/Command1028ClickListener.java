package com.weltedor.powerbadukbd;

import android.view.View;

/**
 * Selects player category 1028. Four-digit codes go with reloadPages.
 */
final class Command1028ClickListener implements View.OnClickListener {
	final PlayerPickerView screen;
	
	Command1028ClickListener(PlayerPickerView screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
		screen.nameCount = 1028;
		screen.reloadPages();
	}
}
