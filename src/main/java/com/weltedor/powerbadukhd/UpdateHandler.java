/*
 * Shows the ad popup on message, dropping still-queued 0 messages first so repeated delayed posts
 * collapse into one.
 */
package com.weltedor.powerbadukhd;

import android.os.Handler;
import android.os.Message;

public final class UpdateHandler extends Handler {
	final ProblemView board;

	public UpdateHandler(final ProblemView problemView) {
		board = problemView;
	}

	@Override
	public final void handleMessage(Message message) {
		removeMessages(0);
		board.showAdPopup();
	}
}
