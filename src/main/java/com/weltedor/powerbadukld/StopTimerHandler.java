package com.weltedor.powerbadukld;

import android.os.Handler;
import android.os.Message;

final class StopTimerHandler extends Handler {
	final GameActivity owner;
	
	StopTimerHandler(GameActivity act) {
		owner = act;
	}
	
	/**
	 * Any message ends loading through finishLoading, regardless of its what value.
	 */
	@Override 
	public final void handleMessage(Message msg) {
		owner.finishLoading();
	}
}
