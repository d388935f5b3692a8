/*
 * Loads game text, not a file path, into a GoBoardView on a worker thread through loadGameText,
 * then queues message 0 on progressHandler 10 ms later.
 */
package com.weltedor.powerbadukhd;

import android.os.AsyncTask;

final class PlayMoveTask extends AsyncTask<String, Integer, Object> {
	final GoBoardView board;

	PlayMoveTask(GoBoardView board) {
		this.board = board;
	}

    @Override
    protected final void onPreExecute() {

    }
    
    /**
     * 반드시 구현해야하는 메소드
     */
    @Override
    protected final Object doInBackground(String... args) {
    	String gameText = args[0];
    	board.loadGameText(gameText);
    	// Sending from the worker thread is allowed, because the handler delivers message 0 on its
    	// own looper's thread.
    	board.progressHandler.sendEmptyMessageDelayed(0, 10);
		return null;
    }
    
    @Override
    protected final void onPostExecute(Object value) {

    }
}
