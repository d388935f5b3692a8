/*
 * Runs loadSgfIntoEditor on a background thread with the first parameter, then posts message 0 to
 * loadHandler after 1 ms; execute must be given a String array.
 */
package com.weltedor.powerbaduk;

import android.os.AsyncTask;

final class LoadRecordTask extends AsyncTask {
	final BoardView2 game;
	
	LoadRecordTask(BoardView2 game) {
		this.game = game;
	}
	
	@Override
	protected final void onPreExecute() {	}
	
	@Override
	protected final Object doInBackground(Object... params) {
		String content = ((String[]) params)[0];
		game.loadSgfIntoEditor(content);
		game.loadHandler.sendEmptyMessageDelayed(0, 1);
		return null;
	}
	
	@Override
	protected final void onPostExecute(Object result) {	}
}
