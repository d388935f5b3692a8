package com.weltedor.powerbadukbd;

import android.view.View;

final class ModeListener920042 implements View.OnClickListener {
	final PlayerPickerView screen;
	
	ModeListener920042(PlayerPickerView screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
		// A nonzero nameCount sends item clicks to the player-folder URL path.
		screen.nameCount = 920042;
		screen.reloadNames();		
	}
}
