package com.weltedor.powerbadukbd;

import android.content.DialogInterface;

final class ResetConfirmListener implements DialogInterface.OnClickListener
{
    final ResetClickListener2 resetListener;

    ResetConfirmListener(ResetClickListener2 resetClickListener)
    {
        resetListener = resetClickListener;
    }

    /**
     * This is the same sequence as an unconfirmed reset: hide, reset, reload settings from the
     * spinners, then save them.
     */
    public final void onClick(DialogInterface dialog, int which)
    {
        resetListener.board.hide();
        resetListener.board.reset();
        resetListener.board.readSpinners();
        resetListener.board.activity.saveHour();
        resetListener.board.activity.saveMinute();
        resetListener.board.activity.saveSecond();
        resetListener.board.activity.saveCount();
        resetListener.board.activity.saveColor();
    }
}
