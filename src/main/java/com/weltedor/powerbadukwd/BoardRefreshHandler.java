/*
 * On any message, shows the ProblemView's info popup; queued what-0 messages are removed first, so
 * a burst of them yields one popup.
 */
package com.weltedor.powerbadukwd;

import android.os.Handler;
import android.os.Message;

public final class BoardRefreshHandler extends Handler {

	final ProblemView activity;
	
	public BoardRefreshHandler(ProblemView mainActivity) {
		super();
		this.activity = mainActivity;
	}

	@Override
	public final void handleMessage(Message msg) {
		removeMessages(0);
		
		this.activity.showInfoPopup();
	}
	
}
