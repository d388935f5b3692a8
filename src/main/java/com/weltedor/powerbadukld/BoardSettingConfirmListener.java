/*
 * Handles the continue button of the board-setting warning dialog by opening the settings screen
 * through the outer listener's GameScreen2.
 */
package com.weltedor.powerbadukld;

import android.content.DialogInterface;

final class BoardSettingConfirmListener implements
		DialogInterface.OnClickListener {

	final BoardSettingListener owner;

	BoardSettingConfirmListener(BoardSettingListener owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		owner.owner.showSettings();
	}
}
