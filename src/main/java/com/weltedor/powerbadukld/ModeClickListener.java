package com.weltedor.powerbadukld;

import android.view.View;

final class ModeClickListener implements View.OnClickListener {
	final CounterView owner;
	
	ModeClickListener(final CounterView owner) {
		this.owner = owner;
	}

	/**
	 * When finished, only sound0 plays. Otherwise sound3 plays and the counter pauses.
	 */
	public final void onClick(View v) {
		if ( owner.finished == true ) {
			GameMenuLayout.gameHelper.playSound(GameMenuLayout.gameHelper.sound0);
		}
		else {
			GameMenuLayout.gameHelper.playSound(GameMenuLayout.gameHelper.sound3);
			owner.pause();
		}
	}
}
