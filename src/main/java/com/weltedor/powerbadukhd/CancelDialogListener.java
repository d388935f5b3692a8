/*
 * Dialog button handler that keeps its owner but does nothing on click, so choosing that button
 * only closes the dialog.
 */
package com.weltedor.powerbadukhd;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnClickListener {
	final SaveSettingsClickListener dialogOwner;
	
	CancelDialogListener(SaveSettingsClickListener a) {
		dialogOwner = a;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
