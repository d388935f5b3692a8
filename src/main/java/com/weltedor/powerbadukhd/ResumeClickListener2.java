/*
 * Tap handler whose only action is hiding the board's popup.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class ResumeClickListener2 implements View.OnClickListener {
	final TimerView board;
	
	ResumeClickListener2(TimerView a) {
		board = a;
	}
	
	@Override
	public void onClick(View arg0) {
		board.hidePopup();
	}
}
