/*
 * Background task that reads the file whose path is the first parameter through loadSgfFile, then
 * sends message 0 to gameController after 10 ms.
 */
package com.weltedor.powerbadukbd;

import android.os.AsyncTask;

final class RecordLoadTask extends AsyncTask {

	final GameScreen2 owner;

	RecordLoadTask(GameScreen2 boardView3) {
		super();
		owner = boardView3;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		// Runs off the UI thread; the delayed Handler message is the step that continues work on
		// the Handler's looper.
		String[] mParams = (String[])params;
		owner.loadSgfFile(mParams[0]);
		owner.gameController.sendEmptyMessageDelayed(0, 10L);
		return null;
	}

	@Override
	protected final void onPostExecute(Object result) {
	}

	@Override
	protected final void onPreExecute() {
	}

}
