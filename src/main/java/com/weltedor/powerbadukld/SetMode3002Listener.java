package com.weltedor.powerbadukld;

import android.view.View;

final class SetMode3002Listener implements View.OnClickListener {
	/** owner */
	final CounterDialog owner;

	SetMode3002Listener(CounterDialog owner) {
		super();
		this.owner = owner;
	}

	/**
	 * Stores mode 3002, then applies it through reloadFromPopup2.
	 */
	@Override
	public final void onClick(View v) {
		owner.lastPage = 3002;
		owner.reloadFromPopup2();
	}
}
