/*
 * Dialog button handler that does nothing on click; it only keeps a reference to the owning
 * ProgiboActivity.
 */
package com.weltedor.powerbadukbd;

import android.content.DialogInterface;

final class ActivityCancelListener implements DialogInterface.OnClickListener {

	final ProgiboActivity owner;
	
	ActivityCancelListener(ProgiboActivity progiboActivity) {
		owner = progiboActivity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}

}
