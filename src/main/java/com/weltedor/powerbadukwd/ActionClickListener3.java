package com.weltedor.powerbadukwd;

import android.view.View;

final class ActionClickListener3 implements android.view.View.OnClickListener {

	ActionClickListener3(GameScreen2 owner) {
		this.owner = owner;
	}

	/**
	 * Hands the click straight to the owning activity's showExitDialog.
	 */
	public final void onClick(View v) {
		owner.activity.showExitDialog();
	}

	private final GameScreen2 owner;
}
