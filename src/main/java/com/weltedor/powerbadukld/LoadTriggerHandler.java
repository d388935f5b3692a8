/*
 * Starts a new ParseListTask for the owner dialog on any message, whatever its what value; that
 * task never reads the single empty-string argument.
 */
package com.weltedor.powerbadukld;

import android.os.Handler;
import android.os.Message;

final class LoadTriggerHandler extends Handler
{
    final CounterDialog owner;

    LoadTriggerHandler(CounterDialog counterdialog)
    {
        owner = counterdialog;
    }

    @Override
    public final void handleMessage(Message message)
    {
        (new ParseListTask(owner)).execute(new String[] {
            ""
        });
    }
}
