/*
 * Fetches a record off the main thread: it reads remote text for the activity's gameData, then
 * either reports a failure or Base64-decodes the text and hands it to loadRemoteSgf.
 */
package com.weltedor.powerbaduk;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.weltedor.board.Base64;
import com.weltedor.powerbaduk_util.ToastHelper;

final class FetchRecordTask extends AsyncTask {
	final BoardView2 game;
	String sgfContent = "";
	
	FetchRecordTask(BoardView2 game) {
		this.game = game;
	}
	
	@Override
	protected final void onPreExecute() { }

	@Override
	protected final Object doInBackground(Object... params) {
		// The execute parameters are ignored; the source is always game.activity.gameData.
		sgfContent = game.readRemoteText(game.activity.gameData);
		// An empty reply counts as failure: the loading dialog is closed if it is showing, an
		// error toast follows, and nothing is loaded.
		if (sgfContent.isEmpty()) {
			if (game.loadingDialog.isShowing()) {
				game.loadingDialog.dismiss();
			}
			// A toast needs the main thread.
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				public void run() {
					ToastHelper.showToast(game.getContext(), "통신 오류입니다!\n통신상태를 확인 후, 다시 시도해 주세요!");
				}
			});
		} else {
			String content = Base64.decode(sgfContent);
			game.loadRemoteSgf(content);
		}
		return null;
	}

	@Override
	protected final void onPostExecute(Object result) {	}
	
}
