package com.weltedor.powerbadukbd;

import android.view.View;

/**
 * Selects player category 1018. Four-digit codes go with reloadPages.
 */
final class Command1018ClickListener implements View.OnClickListener {
	final PlayerPickerView screen;
	
	Command1018ClickListener(PlayerPickerView screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
		screen.nameCount = 1018;
		screen.reloadPages();
	}
}
