/*
 * Handler that, on any message, drops pending what-0 messages and asks the panel's activity to
 * show its exit dialog.
 */
package com.weltedor.powerbaduk;

import android.os.Handler;
import android.os.Message;

public final class BoardRefreshHandler extends Handler {
		final ProblemPanel owner;
		public BoardRefreshHandler(ProblemPanel owner) {
			this.owner = owner;
		}
		@Override
		public final void handleMessage(Message msg) {
			// Removing queued what-0 messages first means a burst of sends leads to one
			// showExitDialog call.
			removeMessages(0);			
			this.owner.activity.showExitDialog();
		}
}
