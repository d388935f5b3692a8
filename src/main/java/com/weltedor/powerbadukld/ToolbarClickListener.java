package com.weltedor.powerbadukld;

import android.view.View;

final class ToolbarClickListener implements View.OnClickListener {
	final CounterView owner;
	
	ToolbarClickListener(final CounterView owner) {
		this.owner = owner;
	}

	/**
	 * When finished, only limitSound plays. Otherwise it starts if paused or not running.
	 */
	public final void onClick(View v) {
		if ( owner.finished == true ) {
			GameMenuLayout.gameHelper.playSound(GameMenuLayout.gameHelper.limitSound);
		}
		else {
			if ( owner.paused == true ) {
				owner.start();
			}	
			if ( owner.running == false ) {
				owner.start();
			}
		}
	}
}
