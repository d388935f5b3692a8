/*
 * Each click stores 1019 in GameActivity2.categoryCode, then calls refreshListA; nothing else
 * changes here.
 */
package com.weltedor.powerbaduk;

import android.view.View;

final class SetMode1019Listener implements View.OnClickListener {

	final GameActivity2 game;
	
	SetMode1019Listener(GameActivity2 game) {
		super();
		this.game = game;
	}
			
	@Override
	public final void onClick(View v) {
		game.categoryCode = 1019;
		game.refreshListA();
	}

}
