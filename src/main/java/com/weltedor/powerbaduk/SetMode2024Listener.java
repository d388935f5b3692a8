/*
 * Click listener that sets the game's categoryCode to 2024 and then reloads the list through
 * refreshListA.
 */
package com.weltedor.powerbaduk;

import android.view.View;

final class SetMode2024Listener implements View.OnClickListener {

	final GameActivity2 game;
	
	SetMode2024Listener(GameActivity2 game) {
		super();
		this.game = game;
	}
			
	@Override
	public final void onClick(View v) {
		game.categoryCode = 2024;
		game.refreshListA();
	}

}
