package com.weltedor.powerbadukbd;

import android.view.View;

/**
 * Selects player category 1011. Four-digit codes go with reloadPages.
 */
final class Command1011ClickListener implements View.OnClickListener {
	final PlayerPickerView screen;
	
	Command1011ClickListener(PlayerPickerView screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
		screen.nameCount = 1011;
		screen.reloadPages();
	}
}
