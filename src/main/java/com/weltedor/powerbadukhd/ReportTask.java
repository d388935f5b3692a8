/*
 * Runs loadGameFileAndShow on a worker thread for the file path in its first argument, then queues
 * message 0 on progressHandler with a 10 ms delay.
 */
package com.weltedor.powerbadukhd;

import android.os.AsyncTask;

final class ReportTask extends AsyncTask<String, Integer, Object> {
	final GoBoardView board;
	
	ReportTask(GoBoardView board) {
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
    	// Without an argument, this index throws ArrayIndexOutOfBoundsException.
    	String filePath = args[0];
    	board.loadGameFileAndShow(filePath);
    	board.progressHandler.sendEmptyMessageDelayed(0, 10);
		return null;
    }
    
    @Override
    protected final void onPostExecute(Object value) {

    }
}
