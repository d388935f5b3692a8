package com.weltedor.powerbadukld;

import android.view.View;

final class SetMode3006Listener implements View.OnClickListener {
	/** owner */
	final GameActivity2 owner;

	SetMode3006Listener(GameActivity2 owner) {
		super();
		this.owner = owner;
	}

	/**
	 * Stores mode 3006, then applies it through applyMode.
	 */
	@Override
	public final void onClick(View v) {
		owner.mode = 3006;
		owner.applyMode();
	}
}
