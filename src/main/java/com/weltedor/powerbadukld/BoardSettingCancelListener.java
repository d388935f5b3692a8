/*
 * Handles the cancel button of the board-setting warning dialog by returning at once, so the
 * record and the current settings stay as they were.
 */
package com.weltedor.powerbadukld;

import android.content.DialogInterface;

final class BoardSettingCancelListener implements
		DialogInterface.OnClickListener {

	final BoardSettingListener owner;

	BoardSettingCancelListener(BoardSettingListener owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		return;
	}
}
