/*
 * Handler that, on any message, drops pending message-0 copies and shows the soft keyboard for the
 * activity's edit input layout.
 */
package com.weltedor.powerbadukwd;

import android.os.Handler;
import android.os.Message;

public final class ShowInputHandler extends Handler {

    public ShowInputHandler(GameScreen2 owner)
    {
        this.owner = owner;
    }

    public final void handleMessage(Message msg) {
    	removeMessages(0);
	    owner.activity.inputMethodManager.showSoftInput(owner.activity.editView.inputLayout, 0);
    }

    private final GameScreen2 owner;
}
