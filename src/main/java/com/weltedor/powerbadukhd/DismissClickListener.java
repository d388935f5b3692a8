/*
 * Dialog button listener that dismisses the dialog it belongs to; it serves as the close button of
 * the network alert.
 */
package com.weltedor.powerbadukhd;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {
	final MainMenuLayout owner;

	DismissClickListener(MainMenuLayout player) {
		this.owner = player;
	}

	@Override
	public final void onClick(DialogInterface dlg, int which) {
		dlg.dismiss();
	}
}
