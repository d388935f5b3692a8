package com.weltedor.powerbadukld;

import android.content.DialogInterface;

/**
 * OK in the main menu's quit dialog: leaves the app the way the Back key does.
 */
final class QuitDialogListener implements DialogInterface.OnClickListener {
	final MainActivity activity;

	QuitDialogListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		activity.exitGame();
	}
}
