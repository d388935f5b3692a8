package com.weltedor.powerbadukwd;

import android.content.DialogInterface;

final class ResetConfirmListener implements DialogInterface.OnClickListener {
	final ResetClickListener owner;
	
	ResetConfirmListener(ResetClickListener owner) {
		
		this.owner = owner;
	}
	
	/**
	 * The same hide, reset, applySettings order that ResetClickListener uses for an unstarted
	 * timer.
	 */
	public void onClick(DialogInterface dialog, int which) {
		
		owner.owner.hide();
		owner.owner.reset();
		owner.owner.applySettings();
	}
}
