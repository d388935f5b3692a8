/*
 * Button listener that hides the list and, 50 ms later, sends an empty message to the board view's
 * exitHandler.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

final class TimerStartClickListener implements View.OnClickListener {
	final BoardView2 activity;

	TimerStartClickListener(BoardView2 boardView2) {
		activity = boardView2;
	}

	@Override
	public void onClick(View view) {
		activity.hideList();
		activity.exitHandler.sendEmptyMessageDelayed(0, 50L);
	}
}
