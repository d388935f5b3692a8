/*
 * Downloads text from the activity's data path off the main thread. When something arrives, it
 * Base64-decodes the text and passes it to GameView.loadAssetGame. An empty download takes the
 * error path instead: it closes the loading dialog if it is showing and posts a connection-error
 * toast.
 */
package com.weltedor.powerbadukld;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.weltedor.board2.Base64;
import com.weltedor.ui2.ToastUtil;

//Web통신 시작 클래스
final class FetchResponseTask extends AsyncTask<Object, Object, Object> {
	final GameView owner;
	/**
	 * Holds the last download. An empty value is treated as a failed fetch.
	 */
	String response = "";
	
	FetchResponseTask(GameView act) {
		owner = act;
	}
	
	@Override protected void onPreExecute() {}

	@Override
	protected final Object doInBackground(Object... params) {
		response = GameView.downloadText(owner.activity.dataPath);
		if (response.isEmpty()) {
			if (owner.loadingDialog.isShowing())
				owner.loadingDialog.dismiss();
			// A toast needs the main thread.
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				public void run() {
					ToastUtil.show(owner.getContext(), "통신 오류입니다!\n통신상태를 확인 후, 다시 시도해 주세요!");
				}
			});
		}
		else {
			String gameCode = Base64.decode(response);
			owner.loadAssetGame(gameCode);
		}
		return null;
	}
	
	@Override protected void onPostExecute(Object result) {}
}
