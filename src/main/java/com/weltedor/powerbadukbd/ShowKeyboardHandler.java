/*
 * Handler that shows the soft keyboard for the editor's action panel.
 */
package com.weltedor.powerbadukbd;

import android.os.Handler;
import android.os.Message;

public final class ShowKeyboardHandler extends Handler {

	final GameScreen2 owner;

	public ShowKeyboardHandler(GameScreen2 boardView3) {
		super();
		owner = boardView3;
	}

	@Override
	public final void handleMessage(Message msg) {
		// Removes any queued what-0 messages, so several requests show the keyboard only once.
		removeMessages(0);
		owner.activity.inputManager.showSoftInput(owner.activity.editorView.actionPanel, 0);
	}

}
