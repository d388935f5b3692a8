package com.weltedor.powerbadukbd;

import android.view.View;

/**
 * Selects player category 1007. Four-digit codes go with reloadPages.
 */
final class Command1007ClickListener implements View.OnClickListener {
	final PlayerPickerView screen;
	
	Command1007ClickListener(PlayerPickerView screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
		screen.nameCount = 1007;
		screen.reloadPages();
	}
}
