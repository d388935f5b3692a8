/*
 * Each click stores 1004 in GameActivity2.categoryCode, then calls refreshListA; nothing else
 * changes here.
 */
package com.weltedor.powerbaduk;

import android.view.View;

final class SetMode1004Listener implements View.OnClickListener {

	final GameActivity2 game;
	
	SetMode1004Listener(GameActivity2 game) {
		super();
		this.game = game;
	}
			
	@Override
	public final void onClick(View v) {
		game.categoryCode = 1004;
		game.refreshListA();
	}

}
