/*
 * Click listener for the main menu's exit button; it finishes the activity that owns the menu
 * view.
 */
package com.weltedor.powerbadukld;

import android.view.View;

final class ExitButtonListener implements View.OnClickListener {

	final MainMenuView menuView;

	ExitButtonListener(MainMenuView menuView) {
		super();
		this.menuView = menuView;
	}

	@Override
	public void onClick(View v) {
		menuView.activity.finish();
	}
}
