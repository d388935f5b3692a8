/*
 * Handler that, for any message it handles, clears the queued what-0 messages and asks the owner
 * to show its popup.
 */
package com.weltedor.powerbadukld;

import android.os.Handler;
import android.os.Message;

public final class MenuPopupHandler extends Handler
{

	final GameMenuLayout owner;
	
	public MenuPopupHandler(GameMenuLayout name) {
		owner = name;
	}
	
	@Override
    public final void handleMessage(Message message)
    {
        removeMessages(0);
        owner.showPopup();
    }

}
