package com.weltedor.powerbadukbd;

import android.view.View;

/**
 * Selects player category 1024. Four-digit codes go with reloadPages.
 */
final class Command1024ClickListener implements View.OnClickListener {
	final PlayerPickerView screen;
	
	Command1024ClickListener(PlayerPickerView screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
		screen.nameCount = 1024;
		screen.reloadPages();
	}
}
