/*
 * Dialog button handler that does nothing itself; an AlertDialog button still closes its dialog
 * after the click.
 */
package com.weltedor.powerbaduk;

import android.content.DialogInterface;

final class EmptyDialogListener implements DialogInterface.OnClickListener
{
final Gibo2Activity owner;

EmptyDialogListener( Gibo2Activity problemActivity )
{
this.owner = problemActivity;
}

@Override
public final void onClick( DialogInterface paramDialogInterface, int paramInt )
{
}
}
