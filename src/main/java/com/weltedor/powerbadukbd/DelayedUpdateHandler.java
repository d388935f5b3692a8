/*
 * Handler that drops any further queued what-0 messages and then asks the board view to show its
 * popup.
 */
package com.weltedor.powerbadukbd;

import android.os.Handler;
import android.os.Message;

public final class DelayedUpdateHandler extends Handler {
	final BoardView2 activity;

	public DelayedUpdateHandler(BoardView2 boardView2) {
		super();
		activity = boardView2;
	}
	
	@Override
	public void handleMessage(Message message) {
		removeMessages(0);
		activity.showBoardPopup();
	}
}
