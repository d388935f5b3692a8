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
		// The popup fields start from the stored values, which SaveGameListener writes back.
		owner.fileTitleEdit.setText(owner.fileTitle);
		owner.infoLine1Edit.setText(owner.infoLine1);
		owner.infoLine2Edit.setText(owner.infoLine2);
		owner.komiSettingEdit.setText(owner.komiSetting);
		owner.infoLine3Edit.setText(owner.infoLine3);
		owner.infoLine4Edit.setText(owner.infoLine4);
		owner.infoLine5Edit.setText(owner.infoLine5);
		owner.centerPopup();
		owner.settingsPopup.showAtLocation(owner, 0,
				(0 + owner.offsetX), (0 + owner.offsetY));
		owner.settingsPopup.update();

		owner.inputField.requestFocus();
		// The keyboard is shown by a message delayed 10 ms, after the popup and focus are in
		// place.
		owner.showInputHandler.sendEmptyMessageDelayed(0, 10);

	}

}
