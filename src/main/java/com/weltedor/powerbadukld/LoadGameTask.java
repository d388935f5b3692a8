/*
 * Runs the owner's openRecordAlt on a background thread with the first string passed to execute.
 * It then posts message 0 to redrawHandler after 1 ms, which triggers the owner's resetGame. The
 * pre and post hooks are empty.
 */
package com.weltedor.powerbadukld;

import android.os.AsyncTask;

final class LoadGameTask extends AsyncTask {

	final GameScreen2 owner;

	LoadGameTask(GameScreen2 owner) {
		super();
		this.owner = owner;
	}

	@Override
	protected final void onPreExecute() {
	}

	@Override
	protected final Object doInBackground(Object... data) {
		String[] array = (String[]) data;
		owner.openRecordAlt(array[0]);
		// Completion is reported only through redrawHandler; onPostExecute does nothing.
		owner.redrawHandler.sendEmptyMessageDelayed(0, 1);
		return null;
	}

	@Override
	protected final void onPostExecute(Object result) {

	}
}
