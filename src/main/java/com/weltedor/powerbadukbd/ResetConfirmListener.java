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
     * This is the same sequence as an unconfirmed reset: hide, reset, then reload settings from
     * the spinners.
     */
    public final void onClick(DialogInterface dialog, int which)
    {
        resetListener.board.hide();
        resetListener.board.reset();
        resetListener.board.readSpinners();
    }
}
