package com.weltedor.powerbaduk;

import android.content.DialogInterface;

/**
 * OK in CounterActivity's exit dialog: stops the clock so no tick or sound follows, then closes.
 */
final class CounterExitClickListener implements DialogInterface.OnClickListener
{
    final CounterActivity activity;

    CounterExitClickListener(CounterActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        activity.gameView.tickHandler.stop();
        activity.finish();
    }
}
