package com.weltedor.powerbadukld;

import android.view.View;

final class ModeClickListener implements View.OnClickListener {
	final CounterView owner;
	
	ModeClickListener(final CounterView owner) {
		this.owner = owner;
	}

	/**
	 * When finished, only limitSound plays. Otherwise clickSound plays and the counter pauses.
	 */
	public final void onClick(View v) {
		if ( owner.finished == true ) {
			GameMenuLayout.gameHelper.playSound(GameMenuLayout.gameHelper.limitSound);
		}
		else {
			GameMenuLayout.gameHelper.playSound(GameMenuLayout.gameHelper.clickSound);
			owner.pause();
		}
	}
}
