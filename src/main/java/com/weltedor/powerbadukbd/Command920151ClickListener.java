package com.weltedor.powerbadukbd;

import android.view.View;

/**
 * Selects year category 920151. Six-digit codes go with reloadNames.
 */
final class Command920151ClickListener implements View.OnClickListener {
	final PlayerPickerView screen;
	
	Command920151ClickListener(PlayerPickerView screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
		screen.nameCount = 920151;
		screen.reloadNames();
	}
}
