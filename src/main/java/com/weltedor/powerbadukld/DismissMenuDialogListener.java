/*
 * Dialog button handler that closes its dialog, whichever button index is passed in.
 */
package com.weltedor.powerbadukld;

import android.content.DialogInterface;

final class DismissMenuDialogListener implements DialogInterface.OnClickListener {

	final GameMenuLayout owner;
	
	DismissMenuDialogListener(GameMenuLayout name) {
		owner = name;
	}

	@Override
	public final void onClick(DialogInterface dialoginterface, int i) {
		dialoginterface.dismiss();
	}

}
