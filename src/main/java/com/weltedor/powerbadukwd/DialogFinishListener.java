/*
 * Dialog button callback that ends the GiboActivity through closeAndFinish, whichever button was
 * pressed.
 */
package com.weltedor.powerbadukwd;

import android.app.Activity;
import android.content.DialogInterface;

final class DialogFinishListener implements DialogInterface.OnClickListener {

	final GiboActivity activity;

	DialogFinishListener(GiboActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// The result is set before finishing so that the caller receives OK.
		this.activity.setResult(Activity.RESULT_OK);
		this.activity.closeAndFinish();
	}

}
