/*
 * Clicking sets the owner's lastPage to 1003, then calls reloadFromPopup2, so the value is set
 * before it runs.
 */
package com.weltedor.powerbadukld;

import android.view.View;
import android.view.View.OnClickListener;

final class Option1003Listener implements OnClickListener {
	final CounterDialog owner;

	Option1003Listener(CounterDialog cd) {
		this.owner = cd;
	}

	@Override
	public final void onClick(View v) {
		this.owner.lastPage = 1003;
		this.owner.reloadFromPopup2();
	}
}
