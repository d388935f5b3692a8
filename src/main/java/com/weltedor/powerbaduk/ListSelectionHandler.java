/*
 * Handler that scrolls the problem list to savedIndex and notifies the adapter so the rows redraw
 * with the current selection.
 */
package com.weltedor.powerbaduk;

import android.os.Handler;
import android.os.Message;

final class ListSelectionHandler extends Handler {
	
	final ProblemPanel owner;
	
	ListSelectionHandler(ProblemPanel owner) {
		this.owner = owner;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		this.owner.problemList.setSelection(this.owner.savedIndex);
		this.owner.listAdapter.notifyDataSetChanged();
	}	
}
