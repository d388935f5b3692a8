/*
 * Keeps the main menu banner flipping by re-sending message 0 to itself after each flip.
 */
package com.weltedor.powerbadukhd;

import android.os.Handler;
import android.os.Message;

final class AnimationHandler extends Handler {
	final MainMenuLayout menu;
	
	AnimationHandler(MainMenuLayout menu) {
		this.menu = menu;
	}
	
	public final void scheduleNext(int delayMs) {
		sendEmptyMessageDelayed(0, delayMs);
	}
	
	@Override
	public final void handleMessage(Message msg) {
		// Pending copies are cleared first, so only one flip stays queued even if scheduleNext ran
		// twice.
		removeMessages(0);
		this.menu.banner.startAnimation(this.menu.rotateAnimation);
		// Each flip queues the next one 5000 ms later, so the loop runs until stopPolling removes
		// the message.
		scheduleNext(5000);
	}
}
