/*
 * Calls the owner's onRecordLoaded for any message it gets, whatever its what; the viewer load
 * tasks send one after a file has loaded.
 */
package com.weltedor.powerbadukwd;

import android.os.Handler;
import android.os.Message;

final class ViewerLoadedHandler extends Handler
{

final GoBoardView owner;

ViewerLoadedHandler(final GoBoardView owner)
{
    super();
    this.owner = owner;
}

@Override
public final void handleMessage(final Message message)
{
    owner.onRecordLoaded();
}
}
