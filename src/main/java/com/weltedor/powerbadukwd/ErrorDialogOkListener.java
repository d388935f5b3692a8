/*
 * Dismisses the dialog whose button it is attached to; the network-error alerts in the launch
 * listeners use it for their close button.
 */
package com.weltedor.powerbadukwd;

import android.content.DialogInterface;

final class ErrorDialogOkListener implements DialogInterface.OnClickListener
{
	final MainMenuLayout owner;
	
	ErrorDialogOkListener(MainMenuLayout owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
	}
}
