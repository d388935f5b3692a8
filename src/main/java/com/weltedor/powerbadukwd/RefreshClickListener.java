/*
 * Click listener whose only action is to close the owning screen's level popup through
 * dismissLevelPopup.
 */
package com.weltedor.powerbadukwd;

import android.view.View;

final class RefreshClickListener implements android.view.View.OnClickListener {

	RefreshClickListener(GameScreen2 owner) {
		this.owner = owner;
	}

	public final void onClick(View v) {
		owner.dismissLevelPopup();
	}

	private final GameScreen2 owner;
}
