/*
 * Click listener that sets the game's categoryCode to 920132 and then reloads the list through
 * refreshListB, not refreshListA.
 */
package com.weltedor.powerbaduk;

import android.view.View;

final class SetMode920132Listener implements View.OnClickListener {

	final GameActivity2 game;
	
	SetMode920132Listener(GameActivity2 game) {
		super();
		this.game = game;
	}
			
	@Override
	public final void onClick(View v) {
		game.categoryCode = 920132;
		game.refreshListB();
	}

}
