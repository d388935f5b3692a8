/*
 * Dialog button handler that asks the owning ProgiboActivity to close the game by calling
 * closeGame on every press.
 */
package com.weltedor.powerbadukbd;

import android.content.DialogInterface;

final class ActivityConfirmListener implements DialogInterface.OnClickListener {

	final ProgiboActivity owner;

	ActivityConfirmListener(ProgiboActivity progiboActivity) {
		owner = progiboActivity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		owner.closeGame();
	}

}
