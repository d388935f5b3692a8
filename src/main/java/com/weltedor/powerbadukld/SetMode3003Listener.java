package com.weltedor.powerbadukld;

import android.view.View;

final class SetMode3003Listener implements View.OnClickListener {
	/** owner */
	final GameActivity2 owner;

	SetMode3003Listener(GameActivity2 owner) {
		super();
		this.owner = owner;
	}

	/**
	 * Stores mode 3003, then applies it through applyMode.
	 */
	@Override
	public final void onClick(View v) {
		owner.mode = 3003;
		owner.applyMode();
	}
}
