/*
 * Dialog button handler that does nothing, so pressing that button only closes the reset dialog
 * and leaves the clock as it is.
 */
package com.weltedor.powerbaduk;

import android.content.DialogInterface;

final class ResetCancelListener implements android.content.DialogInterface.OnClickListener
{
    final ResetListener owner;

    ResetCancelListener(ResetListener resetlistener)
    {
        owner = resetlistener;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
    }
}
