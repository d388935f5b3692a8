/*
 * Pressing the dialog button, whichever it is, closes the current game through the activity's
 * closeGame method.
 */
package com.weltedor.powerbadukbd;

import android.content.DialogInterface;

final class RetryDialogListener implements DialogInterface.OnClickListener {
	final Gibo2Activity activity;
	RetryDialogListener(Gibo2Activity owner){this.activity=owner;};
	public final void onClick(DialogInterface dialog1, int which) {
		activity.closeGame();
	}
}// RetryDialogListener
