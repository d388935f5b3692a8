package com.weltedor.powerbadukbd;

import android.view.View;

/**
 * Selects player category 1008. Four-digit codes go with reloadPages.
 */
final class Command1008ClickListener implements View.OnClickListener {
	final PlayerPickerView screen;
	
	Command1008ClickListener(PlayerPickerView screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
		screen.nameCount = 1008;
		screen.reloadPages();
	}
}
