/*
 * Clicking sets the owner's lastPage to 3104, then calls reloadFromPopup2, so the value is set
 * before it runs.
 */
package com.weltedor.powerbadukld;

import android.view.View;
import android.view.View.OnClickListener;

final class Option3104Listener implements OnClickListener {
	final CounterDialog owner;

	Option3104Listener(CounterDialog cd) {
		this.owner = cd;
	}

	@Override
	public final void onClick(View v) {
		this.owner.lastPage = 3104;
		this.owner.reloadFromPopup2();
	}
}
