/*
 * Fills the seven save fields from GameScreen2's stored title and info values. It centers
 * inputPopup, shows it at offsetX and offsetY, and focuses settingsLayout. SaveGameListener copies
 * these fields back when saving.
 */
package com.weltedor.powerbadukld;

import android.view.View;

	// /////////////////////////////////////////////////////////
	// 저장하기 버튼 (저장하는 팝업화면 보여주기)
	// /////////////////////////////////////////////////////////
	
final class ShowSavePopupListener implements View.OnClickListener {
	/** owner */
	final GameScreen2 owner;

	ShowSavePopupListener(GameScreen2 owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		owner.inputField1.setText(owner.fileTitle);
		owner.inputField2.setText(owner.infoLine1);
		owner.inputField3.setText(owner.infoLine2);
		owner.inputField4.setText(owner.komiSetting);
		owner.inputField5.setText(owner.infoLine3);
		owner.inputField6.setText(owner.infoLine4);
		owner.inputField7.setText(owner.infoLine5);
		owner.centerPopup();
		owner.inputPopup.showAtLocation(owner, 0,
				(0 + owner.offsetX), (0 + owner.offsetY));
		owner.inputPopup.update();

		owner.settingsLayout.requestFocus();
		// Posting with a delay makes the keyboard request run after this click returns, once
		// showAtLocation and update are done.
		owner.showInputHandler.sendEmptyMessageDelayed(0, 10);

	}

}
