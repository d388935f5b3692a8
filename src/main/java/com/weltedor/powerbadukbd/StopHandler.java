/*
 * Any message delivered here resets the owning board view through resetBoard, whatever the message
 * contains.
 */
package com.weltedor.powerbadukbd;

import android.os.Handler;
import android.os.Message;

final class StopHandler extends Handler {

	final GoBoardView owner;

	StopHandler(GoBoardView owner) {
		this.owner = owner;
	}

	@Override
	public final void handleMessage(Message message) {

		owner.resetBoard();
	}

}
