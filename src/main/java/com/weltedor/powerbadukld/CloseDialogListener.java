/*
 * Closes CounterDialog's popup2 on any click, then plays the shared click sound through
 * GameMenuLayout.gameHelper.
 */
package com.weltedor.powerbadukld;

import android.view.View;

final class CloseDialogListener implements View.OnClickListener {
	/** owner */
	final CounterDialog owner;
	/**
	 * constructor
	 * 
	 * @param owner
	 */
	CloseDialogListener(CounterDialog owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		owner.popup2.dismiss();
		GameMenuLayout.gameHelper.playSound(GameMenuLayout.gameHelper.clickSound);			
	}
}
