/*
 * Any message, whatever its code, makes the owning GameView call finishLoading on this handler's
 * thread.
 */
package com.weltedor.powerbadukld;

import android.os.Handler;
import android.os.Message;

final class StopTimerHandler extends Handler {
	final GameView owner;
	
	StopTimerHandler(GameView act) {
		owner = act;
	}
	
	@Override 
	public final void handleMessage(Message msg) {
		owner.finishLoading();
	}
}
