package com.weltedor.powerbadukbd;

import android.os.AsyncTask;

final class UpdateGTask extends AsyncTask {

	final GoBoardView owner;

	UpdateGTask(GoBoardView owner) {
		this.owner = owner;
	}

	@Override
	protected final void onPreExecute() {

	}

	@Override
	protected final Object doInBackground(Object ... objects) {
		String[] params = (String[]) objects;

		// The first execute() argument is the record text that is loaded.
		String gibo = (String)params[0];

		owner.loadFileIntoGame(gibo);

		// After loading, what = 0 is posted to uiHandler 10 ms later. It is not posted if
		// loadFileIntoGame throws.
		owner.uiHandler.sendEmptyMessageDelayed(0, 10);

		return null;

	}

	@Override
	protected final void onPostExecute(Object result) {

	}
}
