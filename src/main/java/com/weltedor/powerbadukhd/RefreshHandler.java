/*
 * Refreshes the list, shows the list popup, then restores the selection, in that order, without
 * clearing queued messages.
 */
package com.weltedor.powerbadukhd;

import android.os.Handler;
import android.os.Message;

final class RefreshHandler extends Handler {
	final ProblemView board;

	RefreshHandler(final ProblemView problemView) {
		board = problemView;
	}

	@Override
	public final void handleMessage(Message message) {
		board.refreshList();
		board.showListPopup();
		board.restoreSelection();
	}
}
