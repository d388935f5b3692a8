/*
 * Opens the problem list popup, centered over the design area, when the list button is clicked.
 */
package com.weltedor.powerbadukwd;

import android.view.View;

final class ShowPopupListener implements View.OnClickListener {
	final ProblemView outer;

	ShowPopupListener(ProblemView game) {
		this.outer = game;
	}

	@Override
	public final void onClick(View v) {
		outer.showListPopup();
	}
}
