package com.weltedor.powerbadukhd;

import android.os.AsyncTask;

/**
 * Background task that calls readFileAsGame with the given path.
 */
final class SaveFileTask extends AsyncTask {

	/** The board. */
	final GameBoardView board;

	/**
	 * Instantiates a new save file task.
	 *
	 * @param view the view
	 */
	SaveFileTask(GameBoardView view) {

		board = view;

	}

	/* (non-Javadoc)
	 * @see android.os.AsyncTask#onPreExecute()
	 */
	@Override
	protected final void onPreExecute() {
		

	}

	/* (non-Javadoc)
	 * @see android.os.AsyncTask#onPostExecute(java.lang.Object)
	 */
	@Override
	protected final void onPostExecute(Object obj) {
	
		

	}

	/* (non-Javadoc)
	 * @see android.os.AsyncTask#doInBackground(java.lang.Object[])
	 */
	@Override
	protected final Object doInBackground(Object[] objs) {

		// The cast needs the execute() argument to be an actual String[] array. Only element 0,
		// the path, is read.
		String[] str = (String[]) objs;

		// readFileAsGame runs on the worker thread, off the UI thread.
		board.readFileAsGame(str[0]);

		// Hands completion to stateHolder 1 ms later, since onPostExecute does nothing.
		board.stateHolder.sendEmptyMessageDelayed(0, 1L);

		return null;

	}

}
