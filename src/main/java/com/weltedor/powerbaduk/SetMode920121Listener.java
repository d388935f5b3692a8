/*
 * Click listener that sets the game's categoryCode to 920121 and then reloads the list through
 * refreshListB, not refreshListA.
 */
package com.weltedor.powerbaduk;

import android.view.View;

final class SetMode920121Listener implements View.OnClickListener {

	final GameActivity2 game;
	
	SetMode920121Listener(GameActivity2 game) {
		super();
		this.game = game;
	}
			
	@Override
	public final void onClick(View v) {
		game.categoryCode = 920121;
		game.refreshListB();
	}

}
