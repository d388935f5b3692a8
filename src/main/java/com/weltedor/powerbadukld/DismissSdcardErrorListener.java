/*
 * Dialog button handler created with a GameScreen2 owner; a click dismisses the dialog it is
 * attached to and leaves the owner untouched.
 */
package com.weltedor.powerbadukld;

import android.content.DialogInterface;

final class DismissSdcardErrorListener implements DialogInterface.OnClickListener {

	final GameScreen2 owner;
	
	DismissSdcardErrorListener(GameScreen2 owner){
		super();
		this.owner = owner;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Closes the dialog whichever button was pressed.
		dialog.dismiss();
	}
	
}
