package com.weltedor.powerbadukwd;

import android.os.AsyncTask;

final class MakerNgfLoadTask extends AsyncTask {

	MakerNgfLoadTask(GameScreen2 owner) {
		this.owner = owner;
	}

	protected final void onPreExecute() {
	}

	protected final Object doInBackground(Object objects[]) {
		String params[] = (String[]) objects;
		// Runs loadNgfFile off the main thread. Message 0 then goes to loadedHandler after 1
		// ms.
		owner.loadNgfFile(params[0]);
		owner.loadedHandler.sendEmptyMessageDelayed(0, 1L);
		
		return null;
	}

	protected final void onPostExecute(Object obj) {
	}

	private final GameScreen2 owner;
}
