package com.weltedor.powerbadukwd;

import android.os.AsyncTask;

final class MakerSgfLoadTask extends AsyncTask {

	MakerSgfLoadTask(GameScreen2 owner) {
		this.owner = owner;
	}

	protected final void onPreExecute() {
	}

	protected final Object doInBackground(Object objects[]) {
		String params[] = (String[]) objects;
		// Same pattern as the other file tasks, but loadedHandler's message waits 10 ms.
		owner.loadSgfFile(params[0]);
		owner.loadedHandler.sendEmptyMessageDelayed(0, 10L);
		return null;
	}

	protected final void onPostExecute(Object obj) {
	}

	private final GameScreen2 owner;
}
