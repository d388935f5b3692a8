/*
 * On any message, runs a new FetchGameListTask for the game, since an AsyncTask instance can
 * execute only once.
 */
package com.weltedor.powerbaduk;

import android.os.Handler;
import android.os.Message;

final class StartFetchHandler extends Handler {

	final GameActivity2 game;
	
	StartFetchHandler(GameActivity2 game) {
		super();
		this.game = game;
	}
			
	@Override
	public final void handleMessage(Message msg) {
		new FetchGameListTask(game).execute(new String[]{""});
	}

}
