package com.weltedor.powerbadukld;

import android.view.View;

final class CloseDialogListener implements View.OnClickListener {
	/** owner */
	final GameActivity2 owner;
	/**
	 * constructor
	 * 
	 * @param owner
	 */
	CloseDialogListener(GameActivity2 owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		owner.counterDialog.dismiss();
		AppConfig.gameHelper.playSound(AppConfig.gameHelper.sound3);			
	}
}
