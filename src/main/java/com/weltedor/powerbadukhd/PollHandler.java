/*
 * Each handled message first removes any still-queued message 0 and then calls showAdPopup, so a
 * burst of message 0 leads to a single popup call.
 */
package com.weltedor.powerbadukhd;

import android.os.Handler;
import android.os.Message;

public final class PollHandler extends Handler {
	final GoBoardView board;
	
	public PollHandler(GoBoardView board) {
		this.board = board;
	}
	
    @Override
    public final void handleMessage(Message msg) {
    	this.removeMessages(0);
		board.showAdPopup();
    }
}
