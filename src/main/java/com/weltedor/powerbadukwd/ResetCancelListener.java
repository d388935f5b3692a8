/*
 * Listens to the reset dialog's cancel button; its onClick does nothing, so the clock is not
 * reset.
 */
package com.weltedor.powerbadukwd;

import android.content.DialogInterface;

final class ResetCancelListener implements DialogInterface.OnClickListener {
	final ResetClickListener owner;
	
	ResetCancelListener(ResetClickListener owner) {
		
		this.owner = owner;
	}
	
	public void onClick(DialogInterface dialog, int which) {
	}
}
