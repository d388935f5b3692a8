package com.weltedor.powerbadukbd;

import android.view.View;

/**
 * Selects player category 1012. Four-digit codes go with reloadPages.
 */
final class Command1012ClickListener implements View.OnClickListener {
	final PlayerPickerView screen;
	
	Command1012ClickListener(PlayerPickerView screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
		screen.nameCount = 1012;
		screen.reloadPages();
	}
}
