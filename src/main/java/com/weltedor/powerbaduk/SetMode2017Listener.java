/*
 * Click listener that sets the game's categoryCode to 2017 and then reloads the list through
 * refreshListA.
 */
package com.weltedor.powerbaduk;

import android.view.View;

final class SetMode2017Listener implements View.OnClickListener {

	final GameActivity2 game;
	
	SetMode2017Listener(GameActivity2 game) {
		super();
		this.game = game;
	}
			
	@Override
	public final void onClick(View v) {
		game.categoryCode = 2017;
		game.refreshListA();
	}

}
