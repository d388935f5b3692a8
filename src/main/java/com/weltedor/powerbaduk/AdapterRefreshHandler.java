/*
 * Handler that, on any message, tells the game's list adapter its data changed, so the list view
 * redraws.
 */
package com.weltedor.powerbaduk;

import android.os.Handler;
import android.os.Message;

final class AdapterRefreshHandler extends Handler {

	final GameActivity2 game;
	
	AdapterRefreshHandler(GameActivity2 game) {
		super();
		this.game = game;
	}			
	
	@Override
	public final void handleMessage(Message msg) {
		game.adapter.notifyDataSetChanged();
	}

}
