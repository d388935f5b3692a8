package com.weltedor.powerbadukld;

import android.content.DialogInterface;

/**
 * Only closes the dialog; the owner and button index are not used.
 */
final class DismissDialogListener5 implements DialogInterface.OnClickListener {
	final CounterDialog owner;

	DismissDialogListener5(CounterDialog cd) {
		this.owner = cd;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
