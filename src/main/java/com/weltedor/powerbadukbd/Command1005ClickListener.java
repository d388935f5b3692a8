package com.weltedor.powerbadukbd;

import android.view.View;

/**
 * Selects player category 1005. Four-digit codes go with reloadPages.
 */
final class Command1005ClickListener implements View.OnClickListener {
	final PlayerPickerView screen;
	
	Command1005ClickListener(PlayerPickerView screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
		screen.nameCount = 1005;
		screen.reloadPages();
	}
}
