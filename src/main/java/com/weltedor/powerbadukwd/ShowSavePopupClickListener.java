/*
 * Opens the save popup with the seven stored values filled in, placed at the owner's dialog
 * coordinates. It then focuses the input layout and schedules message 0 on timerTask for 10 ms
 * later.
 */
package com.weltedor.powerbadukwd;

import android.view.Gravity;
import android.view.View;

final class ShowSavePopupClickListener implements
		android.view.View.OnClickListener {

	ShowSavePopupClickListener(GameScreen2 owner) {
		this.owner = owner;
	}

	public final void onClick(View v) {
		owner.inputField1.setText(owner.sourceName);
		owner.inputField2.setText(owner.statsTextA);
		owner.inputField3.setText(owner.statsTextB);
		owner.inputField4.setText(owner.selectedLevelTitle);
		owner.inputField5.setText(owner.statsTextC);
		owner.inputField6.setText(owner.statsTextD);
		owner.inputField7.setText(owner.statsTextE);
		// Runs before showAtLocation, which places the popup from dialogX and dialogY.
		owner.updateViewBounds();
        owner.inputPopup.showAtLocation(owner, Gravity.NO_GRAVITY,	owner.dialogX + 0, owner.dialogY + 0);
        owner.inputPopup.update();
        owner.inputLayout.requestFocus();
		owner.timerTask.sendEmptyMessageDelayed(0, 10L);
	}


	private final GameScreen2 owner;
}
