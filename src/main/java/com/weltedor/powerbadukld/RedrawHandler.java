/*
 * Calls the owner's resetGame for every message, whatever its what value. The load tasks post
 * message 0 here once loading ends.
 */
package com.weltedor.powerbadukld;

import android.os.Handler;
import android.os.Message;

final class RedrawHandler extends Handler {

	final GameScreen2 owner;

	RedrawHandler(GameScreen2 owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void handleMessage(Message msg) {
		owner.resetGame();
	}

}
