/*
 * Dialog button listener whose click handler does nothing; it keeps a GiboActivity reference but
 * acts on nothing.
 */
package com.weltedor.powerbadukbd;

import android.content.DialogInterface;

final class NoOpDialogListener2 implements DialogInterface.OnClickListener {
	final GiboActivity activity;
	
	NoOpDialogListener2(GiboActivity giboactivity) {
		activity = giboactivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		
	}
}
