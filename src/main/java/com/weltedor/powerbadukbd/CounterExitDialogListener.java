package com.weltedor.powerbadukbd;

import android.content.DialogInterface;

/**
 * OK in CounterActivity's exit dialog: stops the clock so no tick or sound follows, then closes.
 */
final class CounterExitDialogListener implements DialogInterface.OnClickListener
{
    final CounterActivity activity;

    CounterExitDialogListener(CounterActivity activity)
    {
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialogInterface, int which)
    {
        activity.counterView.tickHandler.stop();
        activity.finish();
    }
}
