package com.weltedor.powerbadukbd;

import android.view.View;

/**
 * Selects player category 1006. Four-digit codes go with reloadPages.
 */
final class Command1006ClickListener implements View.OnClickListener {
	final PlayerPickerView screen;
	
	Command1006ClickListener(PlayerPickerView screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
		screen.nameCount = 1006;
		screen.reloadPages();
	}
}
