/*
 * Clicking sets the owner's lastPage to 4001, then calls reloadFromPopup2, so the value is set
 * before it runs.
 */
package com.weltedor.powerbadukld;

import android.view.View;
import android.view.View.OnClickListener;

final class Option4001Listener implements OnClickListener {
	final CounterDialog owner;

	Option4001Listener(CounterDialog cd) {
		this.owner = cd;
	}

	@Override
	public final void onClick(View v) {
		this.owner.lastPage = 4001;
		this.owner.reloadFromPopup2();
	}
}
