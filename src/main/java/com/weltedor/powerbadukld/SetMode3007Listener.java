package com.weltedor.powerbadukld;

import android.view.View;

final class SetMode3007Listener implements View.OnClickListener {
	/** owner */
	final GameActivity2 owner;

	SetMode3007Listener(GameActivity2 owner) {
		super();
		this.owner = owner;
	}

	/**
	 * Stores mode 3007, then applies it through applyMode.
	 */
	@Override
	public final void onClick(View v) {
		owner.mode = 3007;
		owner.applyMode();
	}
}
