/*
 * On click, asks the activity held by the TimerView to show its exit dialog.
 */
package com.weltedor.powerbaduk;

import android.view.View;

final class SplashContinueClickListener implements View.OnClickListener {

	final TimerView menu;
	
	SplashContinueClickListener(TimerView menu) {
		super();
		this.menu = menu;
	}
	
	@Override
	public final void onClick(View v) {
		menu.activity.showExitDialog();
	}

}
