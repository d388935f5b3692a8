package com.weltedor.powerbadukld;

import android.view.View;

final class SetMode3003Listener implements View.OnClickListener {
	/** owner */
	final CounterDialog owner;

	SetMode3003Listener(CounterDialog owner) {
		super();
		this.owner = owner;
	}

	/**
	 * Stores mode 3003, then applies it through reloadFromPopup2.
	 */
	@Override
	public final void onClick(View v) {
		owner.lastPage = 3003;
		owner.reloadFromPopup2();
	}
}
