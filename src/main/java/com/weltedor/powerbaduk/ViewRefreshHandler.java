/*
 * Handler that drops queued what-0 messages and then calls the panel's showPanel once for each
 * delivered message.
 */
package com.weltedor.powerbaduk;

import android.os.Handler;
import android.os.Message;

public final class ViewRefreshHandler extends Handler {
	
	final ProblemPanel owner;
	
	public ViewRefreshHandler(ProblemPanel owner) {this.owner = owner;}
	
	@Override
	public final void handleMessage(Message msg) {	
		removeMessages(0);
		this.owner.showPanel();
	}
}
