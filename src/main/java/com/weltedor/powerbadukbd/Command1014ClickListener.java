package com.weltedor.powerbadukbd;

import android.view.View;

/**
 * Selects player category 1014. Four-digit codes go with reloadPages.
 */
final class Command1014ClickListener implements View.OnClickListener {
	final PlayerPickerView screen;
	
	Command1014ClickListener(PlayerPickerView screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
		screen.nameCount = 1014;
		screen.reloadPages();
	}
}
