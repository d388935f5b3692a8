/*
 * Click listener that asks the owning TimerView's activity to show its exit dialog, whichever view
 * was clicked.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class ClickInvokeMenuListener implements View.OnClickListener {
	final TimerView owner;
	
	ClickInvokeMenuListener(TimerView parent) {
		owner = parent;
	}
	
	@Override
	public void onClick(View v) {
		owner.activity.showExitDialog();
	}
	
}
