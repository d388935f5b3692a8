/*
 * Handles message 0 by removing other pending 0 messages, then asking the activity's inputManager
 * to show the soft keyboard for the editView settings layout.
 */
package com.weltedor.powerbadukld;

import android.os.Handler;
import android.os.Message;

public final class ShowInputHandler extends Handler {
	final GameScreen2 owner;

	public ShowInputHandler(GameScreen2 owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void handleMessage(Message m) {
		removeMessages(0);
		owner.activity.inputManager.showSoftInput(
				owner.activity.editView.settingsLayout, 0);
	}

}
