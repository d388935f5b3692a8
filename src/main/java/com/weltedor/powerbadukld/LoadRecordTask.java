/*
 * Loads a record off the UI thread by calling the owner's openRecord with the first string
 * argument. It then posts message 0 to redrawHandler after 1 ms, so resetGame runs. Its pre and
 * post hooks do nothing.
 */
package com.weltedor.powerbadukld;

import android.os.AsyncTask;

final class LoadRecordTask extends AsyncTask {

	final GameScreen2 owner;

	LoadRecordTask(GameScreen2 owner) {
		super();
		this.owner = owner;
	}

	@Override
	protected final void onPreExecute() {
		
	}

	@Override
	protected final Object doInBackground(Object... data) {
		String[] array = (String[]) data;
		owner.openRecord(array[0]);
		// Completion is reported only through redrawHandler; onPostExecute does nothing.
		owner.redrawHandler.sendEmptyMessageDelayed(0, 1);
		return null;
	}

	@Override
	protected final void onPostExecute(Object result) {
		
	}
}
