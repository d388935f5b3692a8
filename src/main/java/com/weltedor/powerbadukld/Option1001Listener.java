/*
 * Clicking sets the owner's lastPage to 1001, then calls reloadFromPopup2, so the value is set
 * before it runs.
 */
package com.weltedor.powerbadukld;

import android.view.View;
import android.view.View.OnClickListener;

final class Option1001Listener implements OnClickListener {
	final CounterDialog owner;

	Option1001Listener(CounterDialog cd) {
		this.owner = cd;
	}

	@Override
	public final void onClick(View v) {
		this.owner.lastPage = 1001;
		this.owner.reloadFromPopup2();
	}
}
