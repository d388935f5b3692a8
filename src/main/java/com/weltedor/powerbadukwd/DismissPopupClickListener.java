/*
 * Closes the input popup when clicked, after first scheduling message 0 on the owner's updateTask
 * for 10 ms later.
 */
package com.weltedor.powerbadukwd;

import android.view.View;

final class DismissPopupClickListener implements
		android.view.View.OnClickListener {

	DismissPopupClickListener(GameScreen2 owner) {
		this.owner = owner;
	}

	public final void onClick(View v) {
		owner.updateTask.sendEmptyMessageDelayed(0, 10L);
		owner.inputPopup.dismiss();
	}

	private final GameScreen2 owner;
}
