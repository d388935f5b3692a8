/*
 * Every message starts a new FetchResponseTask, whatever its code. The task ignores the empty
 * string passed to execute.
 */
package com.weltedor.powerbadukld;

import android.os.Handler;
import android.os.Message;

final class FetchHandler extends Handler {
	final GameView owner;
	
	FetchHandler(GameView act) {
		owner = act;
	}
	
	@Override 
	public final void handleMessage(Message msg) {
		new FetchResponseTask(owner).execute("");
	}
}
