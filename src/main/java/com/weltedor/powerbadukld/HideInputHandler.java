/*
 * Handles message 0 by first removing any other queued 0 messages, then hiding the soft keyboard
 * for the editView settings layout's window.
 */
package com.weltedor.powerbadukld;

import android.os.Handler;
import android.os.Message;

public final class HideInputHandler extends Handler {
	final GameScreen2 owner;

	public HideInputHandler(GameScreen2 owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void handleMessage(Message m) {
		removeMessages(0);
		owner.activity.inputManager.hideSoftInputFromWindow(
				owner.activity.editView.settingsLayout.getWindowToken(), 0);
	}

}
