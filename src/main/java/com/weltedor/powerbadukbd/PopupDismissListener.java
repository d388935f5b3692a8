/*
 * Click handler that queues message 0 to stateHandler 10 ms ahead and then closes the action
 * popup.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

final class PopupDismissListener implements View.OnClickListener {

	final GameScreen2 owner;

	PopupDismissListener(GameScreen2 boardView3) {
		super();
		owner = boardView3;
	}

	@Override
	public final void onClick(View v) {
		owner.stateHandler.sendEmptyMessageDelayed(0, 10L);
		owner.actionPopup.dismiss();
	}

}
