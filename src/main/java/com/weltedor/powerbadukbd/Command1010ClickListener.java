package com.weltedor.powerbadukbd;

import android.view.View;

/**
 * Selects player category 1010. Four-digit codes go with reloadPages.
 */
final class Command1010ClickListener implements View.OnClickListener {
	final PlayerPickerView screen;
	
	Command1010ClickListener(PlayerPickerView screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
		screen.nameCount = 1010;
		screen.reloadPages();
	}
}
