/*
 * Dialog button handler that does nothing on click, leaving the dialog to its default behavior for
 * that button.
 */
package com.weltedor.powerbaduk;

import android.content.DialogInterface;

final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
	final GiboActivity activity;
	NoOpDialogClickListener(GiboActivity activity) {
		this.activity = activity;
	}	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		
	}
}
