/*
 * Dialog button handler that only dismisses the clicked dialog and leaves the owning screen
 * untouched.
 */
package com.weltedor.powerbadukwd;

import android.content.DialogInterface;

final class DismissDialogListener3 implements
		android.content.DialogInterface.OnClickListener {

	DismissDialogListener3(GameScreen2 owner) {
		this.owner = owner;
	}

	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

	private final GameScreen2 owner;
}
