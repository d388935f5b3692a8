/*
 * Handler that resets the game on the owning GameScreen2 for every message, whatever its what
 * value.
 */
package com.weltedor.powerbadukbd;

import android.os.Handler;
import android.os.Message;

final class BoardUpdateHandler extends Handler {

	final GameScreen2 owner;
	
	BoardUpdateHandler(GameScreen2 boardView3) {
		owner = boardView3;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		owner.resetGame();
	}

}
