package com.weltedor.powerbadukld;

import android.view.View;

final class SetMode3008Listener implements View.OnClickListener {
	/** owner */
	final GameActivity2 owner;

	SetMode3008Listener(GameActivity2 owner) {
		super();
		this.owner = owner;
	}

	/**
	 * Stores mode 3008, then applies it through applyMode.
	 */
	@Override
	public final void onClick(View v) {
		owner.mode = 3008;
		owner.applyMode();
	}
}
