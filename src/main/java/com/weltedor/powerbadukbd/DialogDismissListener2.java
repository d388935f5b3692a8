package com.weltedor.powerbadukbd;

import android.content.DialogInterface;

final class DialogDismissListener2 implements DialogInterface.OnClickListener {
	final GameActivity2 screen;
	
	DialogDismissListener2(GameActivity2 screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Only dismisses; the stored screen is never used here.
		dialog.dismiss();
	}
}
