/*
 * For any message, runs the owner's onRecordLoaded on the thread that created this handler.
 */
package com.weltedor.powerbadukwd;

import android.os.Handler;
import android.os.Message;

final class MakerLoadedHandler extends Handler {

	MakerLoadedHandler(GameScreen2 owner) {
		this.owner = owner;
	}

	@Override
	public final void handleMessage(Message msg) {
		owner.onRecordLoaded();
	}

	private final GameScreen2 owner;
}
