/*
 * Dismisses whichever dialog delivered the button click; the stored CounterDialog owner is not
 * used by this handler.
 */
package com.weltedor.powerbadukld;

import android.content.DialogInterface;

final class DismissRecordsDialogListener implements DialogInterface.OnClickListener {
	final CounterDialog owner;

	DismissRecordsDialogListener(CounterDialog cd) {
		this.owner = cd;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
