package com.weltedor.powerbadukbd;

import android.view.View;

/**
 * Selects player category 1026. Four-digit codes go with reloadPages.
 */
final class Command1026ClickListener implements View.OnClickListener {
	final PlayerPickerView screen;
	
	Command1026ClickListener(PlayerPickerView screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
		screen.nameCount = 1026;
		screen.reloadPages();
	}
}
