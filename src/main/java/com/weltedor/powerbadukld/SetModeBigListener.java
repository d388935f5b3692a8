package com.weltedor.powerbadukld;

import android.view.View;

final class SetModeBigListener implements View.OnClickListener {
	/** owner */
	final CounterDialog owner;

	SetModeBigListener(CounterDialog owner) {
		super();
		this.owner = owner;
	}

	/**
	 * Stores the mode, then uses reloadFromPopup1 rather than reloadFromPopup2.
	 */
	@Override
	public final void onClick(View v) {
		owner.lastPage = 920122;
		owner.reloadFromPopup1();
	}
}
