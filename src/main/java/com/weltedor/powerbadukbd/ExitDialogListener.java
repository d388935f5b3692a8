/*
 * Dialog button listener that sets the activity result to RESULT_OK (-1) and then closes the game.
 */
package com.weltedor.powerbadukbd;

import android.content.DialogInterface;

final class ExitDialogListener implements DialogInterface.OnClickListener {
	final GiboActivity activity;
	
	ExitDialogListener(GiboActivity giboactivity) {
		activity = giboactivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.setResult(-1);
		activity.closeGame();
	}
}
