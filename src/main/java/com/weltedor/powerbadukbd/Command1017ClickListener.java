package com.weltedor.powerbadukbd;

import android.view.View;

/**
 * Selects player category 1017. Four-digit codes go with reloadPages.
 */
final class Command1017ClickListener implements View.OnClickListener {
	final PlayerPickerView screen;
	
	Command1017ClickListener(PlayerPickerView screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
		screen.nameCount = 1017;
		screen.reloadPages();
	}
}
