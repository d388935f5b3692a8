package com.weltedor.powerbadukbd;

import android.os.AsyncTask;

final class GibFileLoadTask extends AsyncTask {

	final GoBoardView owner;

	GibFileLoadTask(GoBoardView owner) {
		this.owner = owner;
	}

	@Override
	protected final void onPreExecute() {

	}

	@Override
	protected final Object doInBackground(Object ... objects) {
		String[] params = (String[]) objects;

		// The first execute() argument must be the file path.
		String filePath = (String)params[0];

		owner.loadGibFile(filePath);

		// After loading, what = 0 is posted to uiHandler 10 ms later. It is not posted if
		// loadGibFile throws.
		owner.uiHandler.sendEmptyMessageDelayed(0, 10);

		return null;

	}

	@Override
	protected final void onPostExecute(Object result) {

	}
}
