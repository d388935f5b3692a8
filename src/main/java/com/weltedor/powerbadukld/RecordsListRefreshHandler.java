/*
 * Refreshes the owning dialog's list on whatever thread created this handler, for any message it
 * receives.
 */
package com.weltedor.powerbadukld;

import android.os.Handler;
import android.os.Message;

final class RecordsListRefreshHandler extends Handler
{
    final CounterDialog owner;

    RecordsListRefreshHandler(CounterDialog counterdialog)
    {
        owner = counterdialog;
    }

    @Override
    public final void handleMessage(Message message)
    {
        // Neither the message's what code nor its data is read.
        owner.listAdapter.notifyDataSetChanged();
    }
}
