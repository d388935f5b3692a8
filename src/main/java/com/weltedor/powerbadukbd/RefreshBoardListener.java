/*
 * Click handler whose only effect is closing the screen's list popup through dismissListPopup.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

final class RefreshBoardListener implements View.OnClickListener {

	final GameScreen2 owner;

	RefreshBoardListener(GameScreen2 boardView3) {
		super();
		owner = boardView3;
	}

	@Override
	public final void onClick(View v) {
		owner.dismissListPopup();
	}

}
