package com.weltedor.powerbadukbd;

import android.view.View;

/**
 * Selects year category 920142. Six-digit codes go with reloadNames.
 */
final class Command920142ClickListener implements View.OnClickListener {
	final PlayerPickerView screen;
	
	Command920142ClickListener(PlayerPickerView screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
		screen.nameCount = 920142;
		screen.reloadNames();
	}
}
