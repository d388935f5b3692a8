package com.weltedor.powerbadukbd;

import android.view.View;

final class ModeListener920112 implements View.OnClickListener {
	final PlayerPickerView screen;
	
	ModeListener920112(PlayerPickerView screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
		// A nonzero nameCount sends item clicks to the player-folder URL path.
		screen.nameCount = 920112;
		screen.reloadNames();		
	}
}
