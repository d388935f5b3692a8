/*
 * Dialog button handler for the counter activity whose onClick has an empty body, so a click does
 * nothing.
 */
package com.weltedor.powerbadukbd;

import android.content.DialogInterface;

final class NoOpDialogListener3 implements DialogInterface.OnClickListener {
	final CounterActivity activity;

	NoOpDialogListener3(CounterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
