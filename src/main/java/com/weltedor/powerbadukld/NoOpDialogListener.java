/*
 * Dialog button listener whose click does nothing beyond the dialog's own handling of the button.
 */
package com.weltedor.powerbadukld;

import android.content.DialogInterface;

final class NoOpDialogListener implements DialogInterface.OnClickListener {

	final Gibo2Activity activity;

	NoOpDialogListener(Gibo2Activity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dlg, int which) {
		// do nothing
	}
}
