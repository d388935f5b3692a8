package com.weltedor.powerbadukbd;

import android.view.View;

/**
 * Selects player category 1023. Four-digit codes go with reloadPages.
 */
final class Command1023ClickListener implements View.OnClickListener {
	final PlayerPickerView screen;
	
	Command1023ClickListener(PlayerPickerView screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
		screen.nameCount = 1023;
		screen.reloadPages();
	}
}
