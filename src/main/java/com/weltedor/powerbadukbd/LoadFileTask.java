/*
 * Background task that reads the file whose path is the first parameter through loadGibFile, then
 * sends message 0 to gameController after 1 ms.
 */
package com.weltedor.powerbadukbd;

import android.os.AsyncTask;

final class LoadFileTask extends AsyncTask {

	final GameScreen2 owner;

	LoadFileTask(GameScreen2 boardView3) {
		super();
		owner = boardView3;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		// Runs off the UI thread; the delayed Handler message is the step that continues work on
		// the Handler's looper.
		String[] mParams = (String[])params;
		owner.loadGibFile(mParams[0]);
		owner.gameController.sendEmptyMessageDelayed(0, 1L);
		return null;
	}

	@Override
	protected final void onPostExecute(Object result) {
	}

	@Override
	protected final void onPreExecute() {
	}

}
