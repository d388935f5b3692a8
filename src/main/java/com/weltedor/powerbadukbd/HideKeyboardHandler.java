package com.weltedor.powerbadukbd;

import android.os.Handler;
import android.os.Message;

public final class HideKeyboardHandler extends Handler {

	final BoardView3 owner;
	
	public HideKeyboardHandler(BoardView3 boardView3) {
		owner = boardView3;
	}

	@Override
	public final void handleMessage(Message msg) {
		// Pending duplicates are dropped; hiding uses actionPanel's window token.
		removeMessages(0);
		owner.activity.inputMethod.hideSoftInputFromWindow(owner.activity.progiboView.actionPanel.getWindowToken(), 0);
	}

}
