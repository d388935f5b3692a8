package com.weltedor.powerbadukld;

import android.os.Handler;
import android.os.Message;

public final class RefreshHandler2 extends Handler
{

	final GameMenuLayout owner;
	
	public RefreshHandler2(GameMenuLayout name) {
		owner = name;
	}
	
	@Override
    public final void handleMessage(Message message)
    {
        // Drops queued duplicates, so a burst of messages shows the popup once.
        removeMessages(0);
        owner.showPopup();
    }

}
