/*
 * Handler that drops further queued what-0 messages and then shows the exit dialog through the
 * board view's activity field.
 */
package com.weltedor.powerbadukbd;

import android.os.Handler;
import android.os.Message;

public final class ReplayHandler extends Handler {
	final BoardView2 activity;

	public ReplayHandler(BoardView2 boardView2) {
		super();
		activity = boardView2;
	}

	@Override
	public void handleMessage(Message message) {
		removeMessages(0);
		activity.activity.showExitDialog();
	}
}
