/*
 * Shows the activity's exit dialog on message, first dropping any still-queued 0 messages.
 */
package com.weltedor.powerbadukhd;

import android.os.Handler;
import android.os.Message;

public final class ProgressHandler extends Handler {
	final ProblemView board;

	public ProgressHandler(final ProblemView problemView) {
		board = problemView;
	}

	@Override
	public final void handleMessage(Message message) {
		removeMessages(0);
		board.activity.showExitDialog();
	}
}
