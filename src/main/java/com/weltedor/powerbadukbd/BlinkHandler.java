/*
 * Restarts the owner's spinner animation whenever a message arrives and queues the next message 5
 * seconds later, so a single scheduleNext call starts a repeating loop.
 */
package com.weltedor.powerbadukbd;

import android.os.Handler;
import android.os.Message;

final class BlinkHandler extends Handler {// restarts the animation every 5 seconds
	final MainMenuView owner;
	BlinkHandler(MainMenuView owner){this.owner=owner;};
	public final void scheduleNext(int delay1){
		sendEmptyMessageDelayed(0,delay1);
	}
	@Override
	public final void handleMessage(Message msg) {
		removeMessages(0);
		owner.spinnerView.startAnimation(owner.spinAnimation);
		this.scheduleNext(5000);
	}// message
}//BlinkHandler
