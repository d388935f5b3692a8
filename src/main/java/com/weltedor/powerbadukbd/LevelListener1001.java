package com.weltedor.powerbadukbd;

import android.view.View;

final class LevelListener1001 implements View.OnClickListener {
	final GameActivity2 screen;
	
	LevelListener1001(GameActivity2 screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
		// A nonzero code makes item clicks use the player-folder path.
		screen.pageCode = 1001;
		screen.reloadPages();		
	}
}
