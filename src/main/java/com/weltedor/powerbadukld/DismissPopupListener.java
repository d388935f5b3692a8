/*
 * Closes the save input popup. It queues a keyboard-hide message to hideInputHandler for 10 ms
 * later, then dismisses inputPopup at once.
 */
package com.weltedor.powerbadukld;

import android.view.View;

	// /////////////////////////////////////////////////////////
	// 팝업 화면 닫기 버튼
	// /////////////////////////////////////////////////////////
	
final class DismissPopupListener implements View.OnClickListener {
	/** owner */
	final GameScreen2 owner;

	DismissPopupListener(GameScreen2 owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		owner.hideInputHandler.sendEmptyMessageDelayed(0, 10);
		owner.inputPopup.dismiss();
	}
}
