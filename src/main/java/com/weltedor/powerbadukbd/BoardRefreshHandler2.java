/*
 * Handler that opens the banner popup on its owning GameScreen2 when a message arrives.
 */
package com.weltedor.powerbadukbd;

import android.os.Handler;
import android.os.Message;

public final class BoardRefreshHandler2 extends Handler {

	final GameScreen2 owner;

	public BoardRefreshHandler2(GameScreen2 boardView3) {
		super();
		owner = boardView3;
	}

	@Override
	public final void handleMessage(Message msg) {
		// Drops any other queued what-0 messages first, so several quick sends produce only one
		// popup.
		removeMessages(0);
		owner.showBannerPopup();
	}

}
