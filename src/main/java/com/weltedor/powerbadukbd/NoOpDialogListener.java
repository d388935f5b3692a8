/*
 * Empty dialog-button handler: a click runs no code, so any effect comes from the dialog itself.
 */
package com.weltedor.powerbadukbd;

import android.content.DialogInterface;

final class NoOpDialogListener implements DialogInterface.OnClickListener {
	final Gibo2Activity activity;
	NoOpDialogListener(Gibo2Activity owner){this.activity=owner;};
	public final void onClick(DialogInterface dialog1, int which){
	}
}// NoOpDialogListener
