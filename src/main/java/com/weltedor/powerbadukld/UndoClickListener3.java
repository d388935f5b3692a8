package com.weltedor.powerbadukld;

import android.view.View;

/**
 * Only closes the popup and leaves the counter state as it is.
 */
final class UndoClickListener3 implements View.OnClickListener {
	final CounterView owner;
	
	UndoClickListener3(final CounterView owner) {
		this.owner = owner;
	}

	public final void onClick(View v) {
		owner.dismissPopup();
	}
}
