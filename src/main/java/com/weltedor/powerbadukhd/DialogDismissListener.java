/*
 * Handles a dialog button by doing nothing, so no result is set and the activity keeps running.
 */
package com.weltedor.powerbadukhd;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnClickListener {
	final GiboActivity activity;

	DialogDismissListener(final GiboActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}
}
