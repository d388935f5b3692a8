package com.weltedor.powerbadukwd;

import android.os.AsyncTask;

final class ExportFileTask extends AsyncTask {

	ExportFileTask(GameScreen2 owner) {
		this.owner = owner;
	}

	protected final void onPreExecute() {
	}

	protected final Object doInBackground(Object objects[]) {
		String params[] = (String[]) objects;
		// Runs loadSgfFromPath off the main thread. Message 0 then goes to scoreCounter after 1
		// ms.
		owner.loadSgfFromPath(params[0]);
		owner.scoreCounter.sendEmptyMessageDelayed(0, 1L);
		
		return null;
	}

	protected final void onPostExecute(Object obj) {
	}

	private final GameScreen2 owner;
}
