/*
 * Runs the repeating logo loop: each message starts the owner's flip-out animation on the logo and
 * queues the next message 5000 ms later.
 */
package com.weltedor.powerbadukld;

import android.os.Handler;
import android.os.Message;

final class BlinkHandler extends Handler {

	final GameMenuLayout owner;
	
	BlinkHandler(GameMenuLayout name) {
		owner = name;
	}

	public final void scheduleAnimation(int delayMillis) {
		sendEmptyMessageDelayed(0, delayMillis);
	}

	@Override
	public final void handleMessage(Message message) {
		// Clears any other queued what-0 messages so only the one queued below stays pending.
		removeMessages(0);

		owner.logoView.startAnimation(owner.flipOutAnim);
		scheduleAnimation(5000);
	}
}
