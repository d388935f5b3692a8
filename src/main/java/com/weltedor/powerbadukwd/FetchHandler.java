/*
 * For any message, starts a FetchResultTask for the owning GoBoardView. The one empty-string
 * argument is never read by that task.
 */
package com.weltedor.powerbadukwd;

import android.os.Handler;
import android.os.Message;

final class FetchHandler extends Handler
{

final GoBoardView owner;

FetchHandler(final GoBoardView owner)
{
    super();
    this.owner = owner;
}

@Override
public final void handleMessage(final Message message)
{
    new FetchResultTask(owner).execute(new String[]{""});
}
}
