package com.weltedor.powerbadukbd;

import android.view.View;

/**
 * Selects player category 1004. Four-digit codes go with reloadPages.
 */
final class Command1004ClickListener implements View.OnClickListener {
	final PlayerPickerView screen;
	
	Command1004ClickListener(PlayerPickerView screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
		screen.nameCount = 1004;
		screen.reloadPages();
	}
}
