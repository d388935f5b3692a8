/*
 * Passes a click up to the hosting GiboActivity, which shows its exit dialog.
 */
package com.weltedor.powerbadukld;

import android.view.View;

final class CloseListener implements View.OnClickListener{

	final GameView activity;
	CloseListener(GameView view){
		activity = view;
	}

	public void onClick(View v) {
		activity.activity.showExitDialog();
	}

}
