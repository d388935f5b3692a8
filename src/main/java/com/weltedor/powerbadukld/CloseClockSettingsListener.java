/*
 * Click handler that closes the owning CounterView's popup by calling its dismissPopup method.
 */
package com.weltedor.powerbadukld;

import android.view.View;

final class CloseClockSettingsListener implements View.OnClickListener {
	final CounterView owner;
	
	CloseClockSettingsListener(final CounterView owner) {
		this.owner = owner;
	}

	public final void onClick(View v) {
		owner.dismissPopup();
	}
}
