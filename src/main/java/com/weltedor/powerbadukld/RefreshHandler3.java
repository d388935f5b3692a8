package com.weltedor.powerbadukld;

import android.os.Handler;
import android.os.Message;

final class RefreshHandler3 extends Handler
{
    final CounterDialog owner;

    RefreshHandler3(CounterDialog counterdialog)
    {
        owner = counterdialog;
    }

    @Override
    public final void handleMessage(Message message)
    {
        owner.listAdapter.notifyDataSetChanged();
    }
}
