/*
 * Handler whose message clears any other queued what-0 messages and then calls the main panel's
 * showAdIfReady.
 */
package com.weltedor.powerbadukhd;

import android.os.Handler;
import android.os.Message;

public final class RefreshHandler2 extends Handler
{
    final MainPanel owner;

    @Override
    public final void handleMessage(Message message)
    {
        removeMessages(0);
        owner.showAdIfReady();
    }

    public RefreshHandler2(MainPanel panel)
    {
        super();
        owner = panel;
    }
}
