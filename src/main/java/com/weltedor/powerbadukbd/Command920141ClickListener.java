package com.weltedor.powerbadukbd;

import android.view.View;

/**
 * Selects year category 920141. Six-digit codes go with reloadNames.
 */
final class Command920141ClickListener implements View.OnClickListener {
	final PlayerPickerView screen;
	
	Command920141ClickListener(PlayerPickerView screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
		screen.nameCount = 920141;
		screen.reloadNames();
	}
}
