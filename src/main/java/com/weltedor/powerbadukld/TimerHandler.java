/*
 * On any message, clears the still-queued what-0 messages and calls showAdPopup, so several queued
 * requests produce a single call.
 */
package com.weltedor.powerbadukld;

import android.os.Handler;
import android.os.Message;

public final class TimerHandler extends Handler {
	final GameView owner;
	
	public TimerHandler(GameView act) {
		owner = act;
	}

	@Override 
	public final void handleMessage(Message msg) {
		removeMessages(0);
		owner.showAdPopup();
	}

}
