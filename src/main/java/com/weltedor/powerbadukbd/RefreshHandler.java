/*
 * Each message first drops any other queued what = 0 messages, then asks the board view to show
 * its ad through showAd.
 */
package com.weltedor.powerbadukbd;

import android.os.Handler;
import android.os.Message;

public final class RefreshHandler extends Handler {
	
	final GoBoardView owner;

	public RefreshHandler(GoBoardView owner) {
		this.owner = owner;
	}
	
	@Override
	public final void handleMessage(Message msg) {
        
       removeMessages(0);   

       owner.showAd();

	}
};
