/*
 * Continue button for BoardTypeClickListener's warning dialog; it opens the screen's level popup
 * through that listener's owner field.
 */
package com.weltedor.powerbadukwd;

import android.content.DialogInterface;

final class ContinueDialogListener implements android.content.DialogInterface.OnClickListener {

	ContinueDialogListener(BoardTypeClickListener owner2) {
		owner = owner2;
		
	}

	public final void onClick(DialogInterface dialog, int which) {
        owner.owner.showLevelPopup();
	}

	private final BoardTypeClickListener owner;
}
