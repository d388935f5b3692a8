package com.weltedor.powerbadukld;

import android.view.View;

final class SetMode3001Listener implements View.OnClickListener {
	/** owner */
	final CounterDialog owner;

	SetMode3001Listener(CounterDialog owner) {
		super();
		this.owner = owner;
	}

	/**
	 * Stores mode 3001, then applies it through reloadFromPopup2.
	 */
	@Override
	public final void onClick(View v) {
		owner.lastPage = 3001;
		owner.reloadFromPopup2();
	}
}
