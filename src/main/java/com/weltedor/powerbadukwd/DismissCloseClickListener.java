/*
 * Closes the problem list's board popup when clicked, then plays the click sound.
 */
package com.weltedor.powerbadukwd;

import android.view.View;

final class DismissCloseClickListener implements
		android.view.View.OnClickListener {

	DismissCloseClickListener(ProblemListView owner) {
		this.owner = owner;
	}

	public final void onClick(View v) {
		owner.boardPopup.dismiss();
		MainMenuView.soundPlayer.playSound(MainMenuView.soundPlayer.clickSound);
	}

	private final ProblemListView owner;
}
