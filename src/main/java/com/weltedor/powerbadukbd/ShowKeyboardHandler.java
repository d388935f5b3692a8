package com.weltedor.powerbadukbd;

import android.os.Handler;
import android.os.Message;

public final class ShowKeyboardHandler extends Handler {

	final BoardView3 owner;

	public ShowKeyboardHandler(BoardView3 boardView3) {
		super();
		owner = boardView3;
	}

	@Override
	public final void handleMessage(Message msg) {
		// Pending duplicates are dropped before the keyboard is shown for actionPanel.
		removeMessages(0);
		owner.activity.inputMethod.showSoftInput(owner.activity.progiboView.actionPanel, 0);
	}

}
