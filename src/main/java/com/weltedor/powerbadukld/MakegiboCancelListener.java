/*
 * Dialog button handler for MakegiboActivity whose click does nothing, so the activity stays open.
 */
package com.weltedor.powerbadukld;

import android.content.DialogInterface;

final class MakegiboCancelListener implements DialogInterface.OnClickListener {

	final MakegiboActivity owner;
	
	MakegiboCancelListener(MakegiboActivity name) {
		owner = name;
	}
	
	@Override
	public final void onClick(DialogInterface dialoginterface, int i) {
	}

}
