package com.weltedor.powerbadukbd;

import android.view.View;

/**
 * Selects player category 1025. Four-digit codes go with reloadPages.
 */
final class Command1025ClickListener implements View.OnClickListener {
	final PlayerPickerView screen;
	
	Command1025ClickListener(PlayerPickerView screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
		screen.nameCount = 1025;
		screen.reloadPages();
	}
}
