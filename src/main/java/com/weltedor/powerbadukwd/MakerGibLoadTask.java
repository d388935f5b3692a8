package com.weltedor.powerbadukwd;

import android.os.AsyncTask;

final class MakerGibLoadTask extends AsyncTask {

	MakerGibLoadTask(GameScreen2 owner) {
		this.owner = owner;
	}

	protected final void onPreExecute() {
	}

	protected final Object doInBackground(Object objects[]) {
		String params[] = (String[]) objects;
		// Loads off the main thread. Message 0 then goes to loadedHandler after 1 ms.
		owner.loadGibFile(params[0]);
		owner.loadedHandler.sendEmptyMessageDelayed(0, 1L);
		
		return null;
	}

	protected final void onPostExecute(Object obj) {
	}

	private final GameScreen2 owner;
}
