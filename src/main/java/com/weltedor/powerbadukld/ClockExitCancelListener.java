/*
 * Handles a dialog button click with an empty body; the stored CounterActivity is kept but not
 * read here.
 */
package com.weltedor.powerbadukld;

import android.content.DialogInterface;

final class ClockExitCancelListener implements DialogInterface.OnClickListener {
	final CounterActivity activity;

	ClockExitCancelListener(CounterActivity ca) {
		this.activity = ca;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}
}
