/*
 * Loads record text through the board view on a background thread, then posts what = 0 to the
 * view's uiHandler 10 ms later. The post is skipped if loadRecord throws, so the UI step never
 * runs after a failed load.
 */
package com.weltedor.powerbadukbd;

import android.os.AsyncTask;

final class SgfTextLoadTask extends AsyncTask {

	final GoBoardView owner;

	SgfTextLoadTask(GoBoardView owner) {
		this.owner = owner;
	}

	@Override
	protected final void onPreExecute() {

	}

	@Override
	protected final Object doInBackground(Object ... objects) {
		// The first execute() argument must be the record text.
		String[] params = (String[]) objects;

		String sgfText = (String)params[0];

		owner.loadRecord(sgfText);

		owner.uiHandler.sendEmptyMessageDelayed(0, 10);

		return null;

	}

	@Override
	protected final void onPostExecute(Object result) {
	}

}
