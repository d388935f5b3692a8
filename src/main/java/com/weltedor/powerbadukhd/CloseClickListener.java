/*
 * Button listener that closes the main menu by finishing the activity that hosts it.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
	final MainMenuLayout owner;

	CloseClickListener(MainMenuLayout player) {
		this.owner = player;
	}

	@Override
	public final void onClick(View v) {
		owner.activity.finish();
	}
}
