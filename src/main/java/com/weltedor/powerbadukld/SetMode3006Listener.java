package com.weltedor.powerbadukld;

import android.view.View;

final class SetMode3006Listener implements View.OnClickListener {
	/** owner */
	final CounterDialog owner;

	SetMode3006Listener(CounterDialog owner) {
		super();
		this.owner = owner;
	}

	/**
	 * Stores mode 3006, then applies it through reloadFromPopup2.
	 */
	@Override
	public final void onClick(View v) {
		owner.lastPage = 3006;
		owner.reloadFromPopup2();
	}
}
