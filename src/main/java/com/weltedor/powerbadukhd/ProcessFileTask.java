package com.weltedor.powerbadukhd;

import android.os.AsyncTask;

/**
 * Background task that calls loadSgfFile with the given path.
 */
final class ProcessFileTask extends AsyncTask {

	/** The board. */
	final GameBoardView board;

	/**
	 * Instantiates a new process file task.
	 *
	 * @param view the view
	 */
	ProcessFileTask(GameBoardView view) {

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

		// loadSgfFile runs on the worker thread, off the UI thread.
		board.loadSgfFile(str[0]);

		// Hands completion to stateHolder after 10 ms, longer than the 1 ms the other two tasks
		// use.
		board.stateHolder.sendEmptyMessageDelayed(0, 10L);

		return null;

	}

}
