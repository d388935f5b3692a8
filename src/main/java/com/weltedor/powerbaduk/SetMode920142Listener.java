/*
 * Each click stores 920142 in GameActivity2.categoryCode, then calls refreshListB rather than
 * refreshListA; nothing else changes here.
 */
package com.weltedor.powerbaduk;

import android.view.View;

final class SetMode920142Listener implements View.OnClickListener {

	final GameActivity2 game;
	
	SetMode920142Listener(GameActivity2 game) {
		super();
		this.game = game;
	}
			
	@Override
	public final void onClick(View v) {
		game.categoryCode = 920142;
		game.refreshListB();
	}

}
