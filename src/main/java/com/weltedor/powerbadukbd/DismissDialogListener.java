/*
 * Dismisses the dialog whose button was pressed, whichever button it was, and does nothing else.
 */
package com.weltedor.powerbadukbd;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
	final MainMenuView owner;
	DismissDialogListener(MainMenuView owner){this.owner=owner;};
	public final void onClick(DialogInterface dialog1, int which) {
		dialog1.dismiss();
	}
}// DismissDialogListener
