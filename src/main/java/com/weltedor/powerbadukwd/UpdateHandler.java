/*
 * On any message, rebuilds the list, shows the list popup, and then restores the saved selection,
 * in that order.
 */
package com.weltedor.powerbadukwd;

import android.os.Handler;
import android.os.Message;

final class UpdateHandler extends Handler {

	final ProblemView activity;
	
	UpdateHandler(ProblemView activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		this.activity.refreshList();
		this.activity.showListPopup();
		this.activity.restoreSelection();
	}
	
}
