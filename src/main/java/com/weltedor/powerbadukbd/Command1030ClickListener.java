package com.weltedor.powerbadukbd;

import android.view.View;

/**
 * Selects player category 1030. Four-digit codes go with reloadPages.
 */
final class Command1030ClickListener implements View.OnClickListener {
	final PlayerPickerView screen;
	
	Command1030ClickListener(PlayerPickerView screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
		screen.nameCount = 1030;
		screen.reloadPages();
	}
}
