/*
 * Background task that reads the file whose path is the first parameter through loadNgfFile, then
 * sends message 0 to gameController after 1 ms.
 */
package com.weltedor.powerbadukbd;

import android.os.AsyncTask;

final class ImportFileTask extends AsyncTask {

	final GameScreen2 owner;

	ImportFileTask(GameScreen2 boardView3) {
		super();
		owner = boardView3;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		String[] mParams = (String[])params;
		owner.loadNgfFile(mParams[0]);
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
