/*
 * Dialog button listener that closes the dialog it belongs to and takes no other action.
 */
package com.weltedor.powerbadukbd;

import android.content.DialogInterface;

final class DismissDialogListener2 implements DialogInterface.OnClickListener {
	final BoardView2 activity;
	
	DismissDialogListener2(BoardView2 boardView2) {
		activity = boardView2;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
