package com.weltedor.powerbadukbd;

import android.view.View;

/**
 * Selects player category 1019. Four-digit codes go with reloadPages.
 */
final class Command1019ClickListener implements View.OnClickListener {
	final PlayerPickerView screen;
	
	Command1019ClickListener(PlayerPickerView screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
		screen.nameCount = 1019;
		screen.reloadPages();
	}
}
