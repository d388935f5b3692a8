package com.weltedor.powerbadukld;

import android.content.DialogInterface;

final class ResetConfirmListener implements DialogInterface.OnClickListener {
	final ResetClickListener owner;
	
	ResetConfirmListener(final ResetClickListener owner) {
		this.owner = owner;
	}

	public final void onClick(DialogInterface arg0, int arg1) {
		// Same three steps, in the same order, as ResetClickListener's non-running branch, then
		// the applied values are saved.
		owner.owner.dismissPopup();
		owner.owner.reset();
		owner.owner.readSpinners();
		owner.owner.activity.saveHour();
		owner.owner.activity.saveMinute();
		owner.owner.activity.saveSecond();
		owner.owner.activity.saveCount();
		owner.owner.activity.saveColor();
	}
}
