package com.weltedor.powerbadukbd;

import android.view.View;

/**
 * Selects player category 1009. Four-digit codes go with reloadPages.
 */
final class Command1009ClickListener implements View.OnClickListener {
	final PlayerPickerView screen;
	
	Command1009ClickListener(PlayerPickerView screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
		screen.nameCount = 1009;
		screen.reloadPages();
	}
}
