/*
 * Dialog button handler that closes the dialog it belongs to, whatever button was pressed.
 */
package com.weltedor.powerbadukwd;

import android.content.DialogInterface;

final class DismissDialogListener2 implements DialogInterface.OnClickListener {
	
	final MainMenuView owner;
	
	DismissDialogListener2( MainMenuView owner)
	{
		this.owner = owner;
	}
	
	@Override
	public final void onClick( DialogInterface dialog,int which)
	{
		dialog.dismiss();

	}
}
