/*
 * On any message, scrolls the ProblemView's list to selectedIndex and tells the adapter that its
 * data changed, so the rows redraw.
 */
package com.weltedor.powerbadukwd;

import android.os.Handler;
import android.os.Message;

final class SelectionHandler extends Handler {

	final ProblemView activity;
	
	SelectionHandler(ProblemView activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		this.activity.listView.setSelection(this.activity.selectedIndex);
		this.activity.listAdapter.notifyDataSetChanged();
	}
	
}
