/*
 * Dialog button handler that only dismisses the dialog it was clicked in, as used by the network
 * error alert.
 */
package com.weltedor.powerbadukwd;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
	final ProblemView outer;

	DismissDialogListener(ProblemView game) {
		this.outer = game;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
