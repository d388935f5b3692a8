/*
 * Main-thread handler that, for any message, drops queued what=0 messages and shows the owning
 * GoBoardView's centered popup.
 */
package com.weltedor.powerbadukwd;

import android.os.Handler;
import android.os.Message;

public final class DelayedRefreshHandler extends Handler
{

final GoBoardView owner;

public DelayedRefreshHandler(final GoBoardView owner)
{
    super();
    this.owner = owner;
}

@Override
public final void handleMessage(final Message message)
{
    removeMessages(0);
    owner.showPopupAtCenter();
}
}
