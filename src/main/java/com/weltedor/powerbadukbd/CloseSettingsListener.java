/*
 * Click handler that closes the picker's page popup and then plays the click sound.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

final class CloseSettingsListener implements View.OnClickListener {

	final PlayerPickerView owner;

	CloseSettingsListener(PlayerPickerView playerPlayerPickerView) {
		super();
		owner = playerPlayerPickerView;
	}

	@Override
	public final void onClick(View v) {
		owner.pagePopup.dismiss();
		MenuPanel.soundPlayer.playSound(SoundPlayer.clickSound);
	}

}
