package com.weltedor.powerbadukld;

import android.view.View;

final class SetModeBigListener implements View.OnClickListener {
	/** owner */
	final GameActivity2 owner;

	SetModeBigListener(GameActivity2 owner) {
		super();
		this.owner = owner;
	}

	/**
	 * Stores the mode, then uses applyBigMode rather than applyMode.
	 */
	@Override
	public final void onClick(View v) {
		owner.mode = 920122;
		owner.applyBigMode();
	}
}
