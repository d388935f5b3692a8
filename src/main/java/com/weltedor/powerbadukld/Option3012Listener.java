/*
 * Clicking sets the owner's lastPage to 3012, then calls reloadFromPopup2, so the value is set
 * before it runs.
 */
package com.weltedor.powerbadukld;

import android.view.View;
import android.view.View.OnClickListener;

final class Option3012Listener implements OnClickListener {
	final CounterDialog owner;

	Option3012Listener(CounterDialog cd) {
		this.owner = cd;
	}

	@Override
	public final void onClick(View v) {
		this.owner.lastPage = 3012;
		this.owner.reloadFromPopup2();
	}
}
