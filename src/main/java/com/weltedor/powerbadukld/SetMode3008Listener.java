package com.weltedor.powerbadukld;

import android.view.View;

final class SetMode3008Listener implements View.OnClickListener {
	/** owner */
	final CounterDialog owner;

	SetMode3008Listener(CounterDialog owner) {
		super();
		this.owner = owner;
	}

	/**
	 * Stores mode 3008, then applies it through reloadFromPopup2.
	 */
	@Override
	public final void onClick(View v) {
		owner.lastPage = 3008;
		owner.reloadFromPopup2();
	}
}
