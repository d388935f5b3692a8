package com.weltedor.powerbadukbd;

import android.view.View;

/**
 * Selects player category 1016. Four-digit codes go with reloadPages.
 */
final class Command1016ClickListener implements View.OnClickListener {
	final PlayerPickerView screen;
	
	Command1016ClickListener(PlayerPickerView screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
		screen.nameCount = 1016;
		screen.reloadPages();
	}
}
