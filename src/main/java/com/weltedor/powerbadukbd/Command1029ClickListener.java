package com.weltedor.powerbadukbd;

import android.view.View;

/**
 * Selects player category 1029. Four-digit codes go with reloadPages.
 */
final class Command1029ClickListener implements View.OnClickListener {
	final PlayerPickerView screen;
	
	Command1029ClickListener(PlayerPickerView screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
		screen.nameCount = 1029;
		screen.reloadPages();
	}
}
