/*
 * Handler that, on any message, drops pending message-0 copies so queued repeats do not fire
 * again, then shows the banner popup.
 */
package com.weltedor.powerbadukwd;

import android.os.Handler;
import android.os.Message;

public final class RefreshHandler2 extends Handler {

    public RefreshHandler2(GameScreen2 owner)
    {
        this.owner = owner;
    }

    public final void handleMessage(Message msg)
    {
    	removeMessages(0);
		owner.showBannerPopup();
    	
    }

    private final GameScreen2 owner;
}
