package com.weltedor.powerbadukbd;

import android.view.View;

/**
 * Selects player category 1013. Four-digit codes go with reloadPages.
 */
final class Command1013ClickListener implements View.OnClickListener {
	final PlayerPickerView screen;
	
	Command1013ClickListener(PlayerPickerView screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
		screen.nameCount = 1013;
		screen.reloadPages();
	}
}
