package com.weltedor.powerbadukld;

import android.content.DialogInterface;

final class ResetConfirmListener implements DialogInterface.OnClickListener {
	final ResetClickListener owner;
	
	ResetConfirmListener(final ResetClickListener owner) {
		this.owner = owner;
	}

	public final void onClick(DialogInterface arg0, int arg1) {
		// Same three steps, in the same order, as ResetClickListener's non-running branch.
		owner.owner.dismissPopup();
		owner.owner.reset();
		owner.owner.readSpinners();
	}
}
