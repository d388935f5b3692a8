/*
 * Click handler that asks the hosting activity to show its exit dialog, with no other effect.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

final class MenuButtonListener implements View.OnClickListener {

	final GameScreen2 owner;

	MenuButtonListener(GameScreen2 boardView3) {
		super();
		owner = boardView3;
	}

	@Override
	public final void onClick(View v) {
		owner.activity.showExitDialog();
	}

}
