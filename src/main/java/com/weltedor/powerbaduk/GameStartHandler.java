/*
 * Handler that, on any message, refreshes the panel's list, shows it and then calls restoreState,
 * in that order.
 */
package com.weltedor.powerbaduk;

import android.os.Handler;
import android.os.Message;

final class GameStartHandler extends Handler {

	final ProblemPanel owner;
	
	GameStartHandler(ProblemPanel owner) {
		this.owner = owner;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		this.owner.refreshList();
		this.owner.showList();
		this.owner.restoreState();
	}
}
