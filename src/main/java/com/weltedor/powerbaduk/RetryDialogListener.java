/*
 * Dialog button handler that, whichever button was pressed, calls releaseAndClose on the owning
 * Gibo2Activity.
 */
package com.weltedor.powerbaduk;

import android.content.DialogInterface;

final class RetryDialogListener implements DialogInterface.OnClickListener
{
final Gibo2Activity owner;

RetryDialogListener( Gibo2Activity problemActivity )
{
this.owner = problemActivity;
}

@Override
public final void onClick( DialogInterface paramDialogInterface, int paramInt )
{
owner.releaseAndClose();
}
}
