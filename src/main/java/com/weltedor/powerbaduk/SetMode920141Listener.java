/*
 * Each click stores 920141 in GameActivity2.categoryCode, then calls refreshListB rather than
 * refreshListA; nothing else changes here.
 */
package com.weltedor.powerbaduk;

import android.view.View;

final class SetMode920141Listener implements View.OnClickListener {

	final GameActivity2 game;
	
	SetMode920141Listener(GameActivity2 game) {
		super();
		this.game = game;
	}
			
	@Override
	public final void onClick(View v) {
		game.categoryCode = 920141;
		game.refreshListB();
	}

}
