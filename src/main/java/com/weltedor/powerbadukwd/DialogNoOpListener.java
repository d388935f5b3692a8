/*
 * Dialog button callback that does nothing; this class never reads the stored GiboActivity.
 */
package com.weltedor.powerbadukwd;

import android.content.DialogInterface;

final class DialogNoOpListener implements DialogInterface.OnClickListener {

	final GiboActivity activity;

	DialogNoOpListener(GiboActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// DO NOTING
	}

}
