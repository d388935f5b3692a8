/*
 * Every message it receives, whatever its what value, starts a new FetchRecordTask for the board
 * with one empty-string parameter.
 */
package com.weltedor.powerbaduk;

import android.os.Handler;
import android.os.Message;

final class FetchRecordHandler extends Handler {
	final BoardView2 game;
	
	FetchRecordHandler(BoardView2 game) {
		this.game = game;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		new FetchRecordTask(game).execute(new String[]{""});
	}
}
