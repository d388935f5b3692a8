/*
 * Click listener that sets the game's categoryCode to 2015 and then reloads the list through
 * refreshListA.
 */
package com.weltedor.powerbaduk;

import android.view.View;

final class SetMode2015Listener implements View.OnClickListener {

	final GameActivity2 game;
	
	SetMode2015Listener(GameActivity2 game) {
		super();
		this.game = game;
	}
			
	@Override
	public final void onClick(View v) {
		game.categoryCode = 2015;
		game.refreshListA();
	}

}
