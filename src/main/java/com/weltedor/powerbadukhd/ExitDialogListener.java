package com.weltedor.powerbadukhd;

import android.content.DialogInterface;

/**
 * OK in CounterActivity's exit dialog: stops the clock so no tick or sound follows, then closes.
 */
final class ExitDialogListener implements DialogInterface.OnClickListener
{
    final CounterActivity activity;

    ExitDialogListener(CounterActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which)
    {
        activity.board.timerHandler.stop();
        activity.finish();
    }
}
