/*
 * Runs the owner's loadFile on a background thread with the first string given to execute. It then
 * posts message 0 to redrawHandler after 10 ms, which makes RedrawHandler call the owner's
 * resetGame. onPreExecute and onPostExecute do nothing.
 */
package com.weltedor.powerbadukld;

import android.os.AsyncTask;

final class BackgroundTask extends AsyncTask {
	//////////////////////////////////////////////////////
	// OWNER
	//////////////////////////////////////////////////////
	
	/** owner */
	final GameScreen2 owner;

	//////////////////////////////////////////////////////
	// CONSTRUCTOR
	//////////////////////////////////////////////////////
	
	BackgroundTask(GameScreen2 owner) {
		super();
		this.owner = owner;
	}

	//////////////////////////////////////////////////////
	// TASK
	//////////////////////////////////////////////////////
	
	@Override
	protected final void onPreExecute() {
	}

	@Override
	protected final Object doInBackground(Object... data) {
		// Only element 0 is read, so execute needs at least one path string.
		String[] array = (String[]) data;
		owner.loadFile(array[0]);
		owner.redrawHandler.sendEmptyMessageDelayed(0, 10);
		return null;
	}

	@Override
	protected final void onPostExecute(Object result) {

	}
}
