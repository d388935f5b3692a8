/*
 * Dialog button listener that calls the activity's releaseAndFinish on a button press, whatever
 * the which value is.
 */
package com.weltedor.powerbadukld;

import android.content.DialogInterface;

final class RetryDialogListener implements DialogInterface.OnClickListener {

	final Gibo2Activity activity;

	RetryDialogListener(Gibo2Activity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dlg, int which) {
		activity.releaseAndFinish();
	}
}
