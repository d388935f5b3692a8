package com.weltedor.powerbadukld;

import android.os.Handler;
import android.os.Message;

final class FetchHandler extends Handler {
	final GameActivity owner;
	
	FetchHandler(GameActivity act) {
		owner = act;
	}
	
	@Override 
	public final void handleMessage(Message msg) {
		new FetchResponseTask(owner).execute("");
	}
}
