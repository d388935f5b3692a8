/*
 * Dialog button handler that dismisses the dialog it belongs to and has no other effect.
 */
package com.weltedor.powerbaduk;

import android.content.DialogInterface;

final class DismissListener implements DialogInterface.OnClickListener
{
final MenuView owner;

DismissListener( MenuView androidGo )
{
this.owner = androidGo;
}

@Override
public final void onClick( DialogInterface paramDialogInterface, int paramInt )
{
paramDialogInterface.dismiss();
}
}
