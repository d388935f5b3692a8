/*
 * Scrolls the problem list to selectedIndex and notifies the adapter so visible rows rebind to
 * current data.
 */
package com.weltedor.powerbadukhd;

import android.os.Handler;
import android.os.Message;

final class SelectionHandler extends Handler {
	final ProblemView board;

	SelectionHandler(final ProblemView problemView) {
		board = problemView;
	}

	@Override
	public final void handleMessage(Message message) {
		board.problemList.setSelection(board.selectedIndex);
		board.listAdapter.notifyDataSetChanged();
	}
}
