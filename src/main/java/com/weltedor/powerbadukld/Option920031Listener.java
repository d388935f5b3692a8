/*
 * Clicking sets the owner's lastPage to 920031, then calls reloadFromPopup1, so the value is set
 * before it runs.
 */
package com.weltedor.powerbadukld;

import android.view.View;
import android.view.View.OnClickListener;

final class Option920031Listener implements OnClickListener {
	final CounterDialog owner;

	Option920031Listener(CounterDialog cd) {
		this.owner = cd;
	}

	@Override
	public final void onClick(View v) {
		this.owner.lastPage = 920031;
		this.owner.reloadFromPopup1();
	}
}
