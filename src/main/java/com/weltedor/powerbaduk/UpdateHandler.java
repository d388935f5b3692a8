/*
 * Drops any other pending what-0 messages, then shows the board's popup, so queued repeats
 * collapse into one.
 */
package com.weltedor.powerbaduk;

import android.os.Handler;
import android.os.Message;

public final class UpdateHandler extends Handler {
	final BoardView2 game;
	
	public UpdateHandler(BoardView2 game) {
		this.game = game;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		removeMessages(0);
		game.showPopup();
	}
}
