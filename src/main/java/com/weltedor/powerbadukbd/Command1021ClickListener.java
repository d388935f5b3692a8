package com.weltedor.powerbadukbd;

import android.view.View;

/**
 * Selects player category 1021. Four-digit codes go with reloadPages.
 */
final class Command1021ClickListener implements View.OnClickListener {
	final PlayerPickerView screen;
	
	Command1021ClickListener(PlayerPickerView screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
		screen.nameCount = 1021;
		screen.reloadPages();
	}
}
