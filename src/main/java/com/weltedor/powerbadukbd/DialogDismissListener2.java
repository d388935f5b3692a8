/*
 * Dialog button handler that dismisses the dialog whose button was pressed, whichever button that
 * was.
 */
package com.weltedor.powerbadukbd;

import android.content.DialogInterface;

final class DialogDismissListener2 implements DialogInterface.OnClickListener {
	final PlayerPickerView screen;
	
	DialogDismissListener2(PlayerPickerView screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
