/*
 * Positive-button handler shared by the network-error dialogs; a click just dismisses the dialog
 * it came from.
 */
package com.weltedor.powerbaduk;

import android.content.DialogInterface;

final class DialogOkListener implements DialogInterface.OnClickListener {
	final AppConfig owner;
	
	DialogOkListener(AppConfig owner) {
		this.owner = owner;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which){
		dialog.dismiss();
	}
}
