/*
 * Passes the first string, as SGF text, to GameView.loadSgfText on a background thread. It then
 * posts message 0 to owner.timerHandler with a 10 ms delay.
 */
package com.weltedor.powerbadukld;

import android.os.AsyncTask;

final class StatusUpdateTask extends AsyncTask<String, Object, Object> {
	final GameView owner;
	
	StatusUpdateTask(GameView act) {
		owner = act;
	}
	
	@Override protected void onPreExecute() {}

	@Override
	protected final Object doInBackground(String... sgfCode) {
		owner.loadSgfText(sgfCode[0]);
		owner.timerHandler.sendEmptyMessageDelayed(0, 10L);
		return null;
	}
	
	@Override protected void onPostExecute(Object unused) {}
}
