/*
 * Dialog button listener that closes the dialog it was clicked in; the menu's network-error alerts
 * use it as their single close button.
 */
package com.weltedor.powerbadukld;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {

	final MainMenuView menuView;

	DismissDialogListener(MainMenuView menuView) {
		super();
		this.menuView = menuView;
	}
	
	@Override
	public void onClick(DialogInterface dlg, int which) {
		dlg.dismiss();
		
	}

}
