/*
 * Clicking sets the owner's lastPage to 4103, then calls reloadFromPopup2, so the value is set
 * before it runs.
 */
package com.weltedor.powerbadukld;

import android.view.View;
import android.view.View.OnClickListener;

final class Option4103Listener implements OnClickListener {
	final CounterDialog owner;

	Option4103Listener(CounterDialog cd) {
		this.owner = cd;
	}

	@Override
	public final void onClick(View v) {
		this.owner.lastPage = 4103;
		this.owner.reloadFromPopup2();
	}
}
