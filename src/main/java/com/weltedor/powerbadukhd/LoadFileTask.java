package com.weltedor.powerbadukhd;

import android.os.AsyncTask;

/**
 * Background task that calls openFile with the given path.
 */
final class LoadFileTask extends AsyncTask {

	/** The board. */
	final GameBoardView board;

	/**
	 * Instantiates a new load file task.
	 *
	 * @param view the view
	 */
	LoadFileTask(GameBoardView view) {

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

		// Runs on the AsyncTask worker thread, not the UI thread.
		board.openFile(str[0]);

		// The follow-up goes through the stateHolder handler, which runs it on that handler's own
		// thread.
		board.stateHolder.sendEmptyMessageDelayed(0, 1L);

		return null;

	}

}
