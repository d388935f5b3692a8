/*
 * Dialog button handler that does nothing, so pressing it only closes the dialog and the activity
 * keeps running.
 */
package com.weltedor.powerbadukwd;

import android.content.DialogInterface;

final class ProgiboCancelListener implements
		android.content.DialogInterface.OnClickListener {

	ProgiboCancelListener(ProgiboActivity activity) {
		this.activity = activity;
	}

	public final void onClick(DialogInterface dialog, int which) {

	}

	private final ProgiboActivity activity;
}
