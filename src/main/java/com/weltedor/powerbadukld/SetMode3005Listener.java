package com.weltedor.powerbadukld;

import android.view.View;

final class SetMode3005Listener implements View.OnClickListener {
	/** owner */
	final GameActivity2 owner;

	SetMode3005Listener(GameActivity2 owner) {
		super();
		this.owner = owner;
	}

	/**
	 * Stores mode 3005, then applies it through applyMode.
	 */
	@Override
	public final void onClick(View v) {
		owner.mode = 3005;
		owner.applyMode();
	}
}
