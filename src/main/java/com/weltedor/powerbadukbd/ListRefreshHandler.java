/*
 * Handler that scrolls the list view to the selected index and notifies the adapter, so the rows
 * redraw with the current selection.
 */
package com.weltedor.powerbadukbd;

import android.os.Handler;
import android.os.Message;

final class ListRefreshHandler extends Handler {
	final BoardView2 activity;

	ListRefreshHandler(BoardView2 boardView2) {
		activity = boardView2;
	}

	@Override
	public void handleMessage(Message message) {
		activity.listView.setSelection(activity.selectedIndex);
		activity.listAdapter.notifyDataSetChanged();
	}
}
