/*
 * Click handler that opens the save popup already filled in. It copies the seven stored record
 * strings into the popup's text fields, recomputes the center point, shows the popup there and
 * focuses the action panel.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

final class ShowPopupListener implements View.OnClickListener {

	final GameScreen2 owner;

	ShowPopupListener(GameScreen2 boardView3) {
		super();
		owner = boardView3;
	}

	@Override
	public final void onClick(View v) {
		owner.nameField.setText(owner.recordName);
		owner.field2.setText(owner.firstPlayerInfo);
		owner.field3.setText(owner.secondPlayerInfo);
		owner.field4.setText(owner.ruleName);
		owner.field5.setText(owner.extraInfo);
		owner.field6.setText(owner.remarkText);
		owner.field7.setText(owner.commentText);

		// Runs before showAtLocation, so centerX and centerY are current when the popup is placed.
		owner.updateCenter();

		owner.actionPopup.showAtLocation(owner, 0, owner.centerX + 0, owner.centerY + 0);
		owner.actionPopup.update();

		owner.actionPanel.requestFocus();
		// Sent 10 ms after the popup is shown, once the panel has focus.
		owner.touchHandler.sendEmptyMessageDelayed(0, 10L);
	}

}
