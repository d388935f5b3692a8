/*
 * Dialog button handler that finishes the owning MakegiboActivity, whichever button index is
 * passed in.
 */
package com.weltedor.powerbadukld;

import android.content.DialogInterface;

final class MakegiboOkListener implements DialogInterface.OnClickListener {

	final MakegiboActivity owner;
	
	MakegiboOkListener(MakegiboActivity name) {
		owner = name;
	}

	@Override
	public final void onClick(DialogInterface dialoginterface, int i) {
		owner.finish();
	}

}
