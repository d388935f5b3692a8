package com.weltedor.powerbadukbd;

import android.content.DialogInterface;

final class StyleContinueListener implements DialogInterface.OnClickListener {

	final StyleSettingListener owner;

	StyleContinueListener(StyleSettingListener styleSettingListener) {
		super();
		owner = styleSettingListener;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Reaches GameScreen2 through the outer listener's owner to open the list popup.
		owner.owner.showListPopup();
	}

}
