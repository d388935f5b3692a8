/*
 * Runs GameView.loadFileAsGame on a background thread for the first file name only. It then posts
 * message 0 to owner.timerHandler with a 10 ms delay.
 */
package com.weltedor.powerbadukld;

import android.os.AsyncTask;

final class ScoreUpdateTask extends AsyncTask<String, Object, Object> {
	final GameView owner;
	
	ScoreUpdateTask(GameView act) {
		owner = act;
	}
	
	@Override protected void onPreExecute() {}

	@Override
	protected final Object doInBackground(String... fileName) {
		owner.loadFileAsGame(fileName[0]);
		owner.timerHandler.sendEmptyMessageDelayed(0, 10L);
		return null;
	}
	
	@Override protected void onPostExecute(Object unused) {}
}
