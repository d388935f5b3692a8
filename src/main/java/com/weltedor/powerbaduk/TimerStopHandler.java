/*
 * Resets the board on every message it handles, whatever the message's what value.
 */
package com.weltedor.powerbaduk;

import android.os.Handler;
import android.os.Message;

final class TimerStopHandler extends Handler {
	final BoardView2 game;
	
	TimerStopHandler(BoardView2 game) {
		this.game = game;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		game.resetBoard();
	}
	
}
