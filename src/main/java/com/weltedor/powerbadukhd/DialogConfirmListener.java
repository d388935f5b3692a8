/*
 * Reports RESULT_OK to whoever started the activity, then finishes it through releaseAndFinish, so
 * a confirmed dialog always ends the activity.
 */
package com.weltedor.powerbadukhd;

import android.app.Activity;
import android.content.DialogInterface;

final class DialogConfirmListener implements DialogInterface.OnClickListener {
	final GiboActivity activity;

	DialogConfirmListener(final GiboActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Set before finishing so the caller receives it.
		activity.setResult(Activity.RESULT_OK);
		activity.releaseAndFinish();
	}
}
