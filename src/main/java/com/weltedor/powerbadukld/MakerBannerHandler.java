/*
 * Handles message 0 by removing other pending 0 messages, then calling the owner's showAdBanner
 * once.
 */
package com.weltedor.powerbadukld;

import android.os.Handler;
import android.os.Message;

public final class MakerBannerHandler extends Handler {
	final GameScreen2 owner;

	public MakerBannerHandler(GameScreen2 owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void handleMessage(Message m) {
		removeMessages(0);
		owner.showAdBanner();
	}
}
