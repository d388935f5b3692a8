package com.weltedor.powerbadukld;

import android.view.View;

final class SetMode2105Listener implements View.OnClickListener {
	/** owner */
	final GameActivity2 owner;

	SetMode2105Listener(GameActivity2 owner) {
		super();
		this.owner = owner;
	}

	/**
	 * Stores mode 2105, then applies it through applyMode.
	 */
	@Override
	public final void onClick(View v) {
		owner.mode = 2105;
		owner.applyMode();
	}
}
