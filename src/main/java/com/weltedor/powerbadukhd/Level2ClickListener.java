/*
 * Tap handler that sets the board's color index to 2; the tapped view is ignored.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class Level2ClickListener implements View.OnClickListener {
	final TimerView board;
	
	Level2ClickListener(TimerView a) {
		board = a;
	}
	
	@Override
	public void onClick(View arg0) {
		board.setColorIndex(2);
	}
}
