/*
 * Dialog button handler that does nothing, so pressing it only closes the warning dialog that
 * BoardTypeClickListener shows.
 */
package com.weltedor.powerbadukwd;

import android.content.DialogInterface;

final class CancelDialogListener implements android.content.DialogInterface.OnClickListener {

	CancelDialogListener(BoardTypeClickListener owner2) {
		owner = owner2;
	}

	public final void onClick(DialogInterface dialog, int which) {
		
	}

	private final BoardTypeClickListener owner;
}
