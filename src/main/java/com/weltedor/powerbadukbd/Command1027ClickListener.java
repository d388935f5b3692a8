package com.weltedor.powerbadukbd;

import android.view.View;

/**
 * Selects player category 1027. Four-digit codes go with reloadPages.
 */
final class Command1027ClickListener implements View.OnClickListener {
	final PlayerPickerView screen;
	
	Command1027ClickListener(PlayerPickerView screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
		screen.nameCount = 1027;
		screen.reloadPages();
	}
}
