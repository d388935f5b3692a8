package com.weltedor.powerbadukld;

import android.view.View;

final class SetMode3005Listener implements View.OnClickListener {
	/** owner */
	final CounterDialog owner;

	SetMode3005Listener(CounterDialog owner) {
		super();
		this.owner = owner;
	}

	/**
	 * Stores mode 3005, then applies it through reloadFromPopup2.
	 */
	@Override
	public final void onClick(View v) {
		owner.lastPage = 3005;
		owner.reloadFromPopup2();
	}
}
