/*
 * Dialog button handler for the reset prompt's cancel choice; the click does nothing beyond
 * letting the dialog close.
 */
package com.weltedor.powerbadukld;

import android.content.DialogInterface;

final class ResetCancelListener implements DialogInterface.OnClickListener {
	final ResetClickListener owner;
	
	ResetCancelListener(final ResetClickListener owner) {
		this.owner = owner;
	}

	public final void onClick(DialogInterface arg0, int arg1) {
	}
}
