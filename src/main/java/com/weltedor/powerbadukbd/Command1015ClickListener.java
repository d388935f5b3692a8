package com.weltedor.powerbadukbd;

import android.view.View;

/**
 * Selects player category 1015. Four-digit codes go with reloadPages.
 */
final class Command1015ClickListener implements View.OnClickListener {
	final PlayerPickerView screen;
	
	Command1015ClickListener(PlayerPickerView screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
		screen.nameCount = 1015;
		screen.reloadPages();
	}
}
