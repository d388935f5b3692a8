/*
 * On any click, closes the settings view through the owner's hideSettings and does nothing more.
 */
package com.weltedor.powerbadukld;

import android.view.View;

final class RefreshListener implements View.OnClickListener {
	/** owner */
	final GameScreen2 owner;

	RefreshListener(GameScreen2 owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		owner.hideSettings();
	}
}
