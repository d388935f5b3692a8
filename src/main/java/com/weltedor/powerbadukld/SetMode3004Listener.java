package com.weltedor.powerbadukld;

import android.view.View;

final class SetMode3004Listener implements View.OnClickListener {
	/** owner */
	final CounterDialog owner;

	SetMode3004Listener(CounterDialog owner) {
		super();
		this.owner = owner;
	}

	/**
	 * Stores mode 3004, then applies it through reloadFromPopup2.
	 */
	@Override
	public final void onClick(View v) {
		owner.lastPage = 3004;
		owner.reloadFromPopup2();
	}
}
