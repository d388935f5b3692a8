package com.weltedor.powerbadukbd;

import android.view.View;

/**
 * Selects player category 1003. Four-digit codes go with reloadPages.
 */
final class Command1003ClickListener implements View.OnClickListener {
	final PlayerPickerView screen;
	
	Command1003ClickListener(PlayerPickerView screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
		screen.nameCount = 1003;
		screen.reloadPages();
	}
}
