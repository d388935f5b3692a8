/*
 * Downloads a game record on a worker thread and loads it into a GoBoardView; FetchHandler starts
 * it. An empty reply counts as a failed read, so the progress dialog is closed and an error toast
 * is posted. Any other reply is Base64-decoded and handed to loadRemoteGame.
 */
package com.weltedor.powerbadukhd;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.weltedor.ui4.ToastUtil;
import com.weltedor.go.Base64;

final class FetchRecordTask extends AsyncTask<String, Integer, Object> {
	final GoBoardView board;
	String result = "";
    
	FetchRecordTask(GoBoardView board) {
		this.board = board;
	}

    @Override
    protected final void onPreExecute() {
    }
    
    /**
     * 반드시 구현해야하는 메소드
     * gameText를 인터넷에서 읽어오고, 보드에 불러온다.
     */
    @Override
    protected final Object doInBackground(String... args) {
    	// Reads from activity.dataPath; the task arguments are ignored.
    	result = GoBoardView.readRemoteText(board.activity.dataPath);
    	if(result.isEmpty()) {
    		if(board.progressDialog.isShowing()) {
    			board.progressDialog.dismiss();
    		}
    		// A toast needs the main thread.
    		new Handler(Looper.getMainLooper()).post(new Runnable() {
    			public void run() {
    				ToastUtil.showToast(board.getContext(), "통신 오류입니다!\n통신상태를 확인 후, 다시 시도해 주세요!");
    			}
    		});
    	} else {
    		// The downloaded text is Base64, and it is decoded here, still off the main thread,
    		// before loadRemoteGame receives it.
    		String gameText = Base64.decode(result);
    		board.loadRemoteGame(gameText);
    	}
		return null;
    }
    
    @Override
    protected final void onPostExecute(Object value) {

    }
}
