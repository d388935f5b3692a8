/*
 * Handler that, on receiving any message, clears queued message 0 and asks the menu to show its
 * popup.
 */
package com.weltedor.powerbaduk;

import android.os.Handler;
import android.os.Message;

public final class RefreshHandler extends Handler {
	final AppConfig menuView;

    public RefreshHandler(AppConfig menuLayout) { menuView = menuLayout; }

    @Override
    public final void handleMessage(Message msg) {
        removeMessages(0);
        menuView.showPopup();
    }
 }
