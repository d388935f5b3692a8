/*
 * Each click stores 1021 in GameActivity2.categoryCode, then calls refreshListA; nothing else
 * changes here.
 */
package com.weltedor.powerbaduk;

import android.view.View;

final class SetMode1021Listener implements View.OnClickListener {

	final GameActivity2 game;
	
	SetMode1021Listener(GameActivity2 game) {
		super();
		this.game = game;
	}
			
	@Override
	public final void onClick(View v) {
		game.categoryCode = 1021;
		game.refreshListA();
	}

}
