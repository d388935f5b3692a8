/*
 * Exit-dialog button handler that marks the GiboActivity result as OK and then calls
 * releaseAndClose, so the result is set before the close path runs.
 */
package com.weltedor.powerbaduk;

import android.app.Activity;
import android.content.DialogInterface;

final class ExitDialogClickListener implements DialogInterface.OnClickListener {	
	final GiboActivity activity;	
	ExitDialogClickListener(GiboActivity activity) {this.activity = activity;}	
	@Override
	public final void onClick(DialogInterface dialog, int which) {	
		this.activity.setResult(Activity.RESULT_OK);
		this.activity.releaseAndClose();
	}
}
