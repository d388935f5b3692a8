/*
 * Dialog button handler for the reset prompt that does nothing when pressed, so the timer is not
 * reset.
 */
package com.weltedor.powerbadukbd;

import android.content.DialogInterface;

final class ResetCancelListener implements DialogInterface.OnClickListener
{
    final ResetClickListener2 resetListener;

    ResetCancelListener(ResetClickListener2 resetClickListener)
    {
        resetListener = resetClickListener;
    }

    public final void onClick(DialogInterface dialog, int which)
    {
    }
}
