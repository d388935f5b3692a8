/*
 * Handler that hides the soft keyboard for the window holding the editor's action panel.
 */
package com.weltedor.powerbadukbd;

import android.os.Handler;
import android.os.Message;

public final class HideKeyboardHandler extends Handler {

	final GameScreen2 owner;
	
	public HideKeyboardHandler(GameScreen2 boardView3) {
		owner = boardView3;
	}

	@Override
	public final void handleMessage(Message msg) {
		// Clears any queued what-0 messages, so repeated requests collapse into a single hide.
		removeMessages(0);
		owner.activity.inputManager.hideSoftInputFromWindow(owner.activity.editorView.actionPanel.getWindowToken(), 0);
	}

}
