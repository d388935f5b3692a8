/*
 * Handler that, once first scheduled, replays the owner's spin animation on loadingImage every
 * five seconds.
 */
package com.weltedor.powerbadukhd;

import android.os.Handler;
import android.os.Message;

final class BlinkHandler extends Handler {
	final PowerBadukView owner; 
	BlinkHandler (PowerBadukView parent) {
		owner = parent;
	}
	@Override
	public void handleMessage(Message msg) {
		// Clearing queued messages first keeps only one repeating chain alive.
		removeMessages(0);
		owner.loadingImage.startAnimation(owner.spinAnimation);
		scheduleNext(5000);
	}
	
	public final void scheduleNext(int delay) {
		sendEmptyMessageDelayed(0, delay);
	}	
}
