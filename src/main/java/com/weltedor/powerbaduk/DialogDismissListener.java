/*
 * Dialog button handler that dismisses whichever dialog fired it, whatever button was pressed.
 */
package com.weltedor.powerbaduk;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnClickListener {
	
	final ProblemPanel owner;
	
	DialogDismissListener(ProblemPanel  owner) {
		this.owner = owner;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {dialog.dismiss();}
}
