package com.weltedor.powerbadukld;

import android.view.View;

final class SetMode2105Listener implements View.OnClickListener {
	/** owner */
	final CounterDialog owner;

	SetMode2105Listener(CounterDialog owner) {
		super();
		this.owner = owner;
	}

	/**
	 * Stores mode 2105, then applies it through reloadFromPopup2.
	 */
	@Override
	public final void onClick(View v) {
		owner.lastPage = 2105;
		owner.reloadFromPopup2();
	}
}
