/*
 * Handler that, on any message, drops pending message-0 copies and hides the soft keyboard from
 * the window of the activity's edit input layout.
 */
package com.weltedor.powerbadukwd;

import android.os.Handler;
import android.os.Message;

public final class HideInputHandler extends Handler {

    public HideInputHandler(GameScreen2 owner)
    {
        this.owner = owner;
    }

    public final void handleMessage(Message msg) {
    	removeMessages(0);
	    owner.activity.inputMethodManager.hideSoftInputFromWindow(owner.activity.editView.inputLayout.getWindowToken(), 0);
    }

    private final GameScreen2 owner;
}
