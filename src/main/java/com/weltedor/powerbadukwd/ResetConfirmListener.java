package com.weltedor.powerbadukwd;

import android.content.DialogInterface;

final class ResetConfirmListener implements DialogInterface.OnClickListener {
	final ResetClickListener owner;
	
	ResetConfirmListener(ResetClickListener owner) {
		
		this.owner = owner;
	}
	
	/**
	 * The same hide, reset, applySettings order that ResetClickListener uses for an unstarted
	 * timer, then the applied values are saved.
	 */
	public void onClick(DialogInterface dialog, int which) {
		
		owner.owner.hide();
		owner.owner.reset();
		owner.owner.applySettings();
		owner.owner.host.saveHour();
		owner.owner.host.saveMinute();
		owner.owner.host.saveSecond();
		owner.owner.host.saveCount();
		owner.owner.host.saveColor();
	}
}
