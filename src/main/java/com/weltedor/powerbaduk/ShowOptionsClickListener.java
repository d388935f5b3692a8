/*
 * On click, plays the shared click sound through AppConfig, then asks the held TimerView to show
 * its panel.
 */
package com.weltedor.powerbaduk;

import android.view.View;

final class ShowOptionsClickListener implements View.OnClickListener {

	final TimerView menu;
	
	ShowOptionsClickListener(TimerView menu) {
		super();
		this.menu = menu;
	}
	
	@Override
	public final void onClick(View v) {
		AppConfig.sound.play(SoundPlayer.clickSound);
		menu.showPanel();
	}

}
