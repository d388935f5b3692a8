package com.weltedor.powerbadukld;

import android.view.View;

/**
 * Hands every click to the activity's showExitDialog, whatever view was clicked.
 */
final class ActionClickListener implements View.OnClickListener {
	/** owner */
	final GameScreen2 owner;

	ActionClickListener(GameScreen2 owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		owner.activity.showExitDialog();
	}
}
