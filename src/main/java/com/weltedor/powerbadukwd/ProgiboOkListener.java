/*
 * Dialog button handler that passes the click to the activity's closeDialogsAndFinish and does
 * nothing else.
 */
package com.weltedor.powerbadukwd;

import android.content.DialogInterface;

final class ProgiboOkListener implements
		android.content.DialogInterface.OnClickListener {

	ProgiboOkListener(ProgiboActivity activity) {
		this.activity = activity;
	}

	public final void onClick(DialogInterface dialog, int which) {
		activity.closeDialogsAndFinish();
	}

	private final ProgiboActivity activity;
}
