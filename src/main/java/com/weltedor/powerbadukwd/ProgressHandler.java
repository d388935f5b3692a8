/*
 * On any message, removes queued what-0 messages and asks the ProblemView's activity field to show
 * its exit dialog.
 */
package com.weltedor.powerbadukwd;

import android.os.Handler;
import android.os.Message;

public final class ProgressHandler extends Handler {

	final ProblemView activity;
	
	public ProgressHandler(ProblemView mainActivity) {
		super();
		this.activity = mainActivity;
	}

	@Override
	public final void handleMessage(Message msg) {
		removeMessages(0);
		
		this.activity.activity.showExitDialog();
	}
	
}
