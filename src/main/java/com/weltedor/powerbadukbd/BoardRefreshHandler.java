/*
 * Whenever a message arrives, refreshes the board view's list, shows it, and then restores the
 * saved progress, in that order.
 */
package com.weltedor.powerbadukbd;

import android.os.Handler;
import android.os.Message;

final class BoardRefreshHandler extends Handler {
	final BoardView2 activity;

	BoardRefreshHandler(BoardView2 boardView2) {
		activity = boardView2;
	}

	@Override
	public void handleMessage(Message message) {
		activity.refreshList();
		activity.showList();
		activity.restoreProgress();
	}
}
