/*
 * Dialog button handler that dismisses the dialog it was called on and does nothing with the
 * stored GameScreen2.
 */
package com.weltedor.powerbadukbd;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnClickListener {

	final GameScreen2 owner;

	DialogDismissListener(GameScreen2 boardView3) {
		super();
		owner = boardView3;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
