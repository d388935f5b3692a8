package com.weltedor.powerbadukld;

import android.view.View;

final class SetMode3007Listener implements View.OnClickListener {
	/** owner */
	final CounterDialog owner;

	SetMode3007Listener(CounterDialog owner) {
		super();
		this.owner = owner;
	}

	/**
	 * Stores mode 3007, then applies it through reloadFromPopup2.
	 */
	@Override
	public final void onClick(View v) {
		owner.lastPage = 3007;
		owner.reloadFromPopup2();
	}
}
