/*
 * Click handler that has the picker screen's activity show its exit dialog, whichever view was
 * clicked.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

final class BoardCloseListener implements View.OnClickListener {
	final PlayerPickerView screen;
	
	BoardCloseListener(PlayerPickerView screen) {
		this.screen = screen;
	}
	
	public void onClick(View arg0) {
		screen.activity.showExitDialog();
	}
}
