package com.weltedor.powerbadukld;

import android.view.View;

final class SetMode2104Listener implements View.OnClickListener {
	/** owner */
	final CounterDialog owner;

	SetMode2104Listener(CounterDialog owner) {
		super();
		this.owner = owner;
	}

	/**
	 * Stores mode 2104, then applies it through reloadFromPopup2.
	 */
	@Override
	public final void onClick(View v) {
		owner.lastPage = 2104;
		owner.reloadFromPopup2();
	}
}
