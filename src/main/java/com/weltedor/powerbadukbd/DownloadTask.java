/*
 * Background task that loads the text of the selected list entry into the board view's moveText
 * while a loading dialog is shown. Before the work, it sets the dialog message and shows the
 * dialog. In the background, it either schedules the problem load 10 ms later or shows a network
 * error toast. Afterwards, it closes the dialog.
 */
package com.weltedor.powerbadukbd;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import com.weltedor.ui.ToastHelper;

final class DownloadTask extends AsyncTask {
	final BoardView2 activity;
	
	DownloadTask(BoardView2 bv) {
		activity = bv;
	}

	@Override
	protected Object doInBackground(Object ... obj) {
		// An empty entry skips the load entirely, so moveText keeps its earlier value.
		String s = (String) activity.listItems.get(activity.selectedIndex);
		if (!s.isEmpty()) {
			activity.moveText = activity.loadVdfText(s);
			if (activity.moveText.isEmpty()) {
				if (activity.loadingDialog.isShowing()) {
					activity.loadingDialog.dismiss();
				}
				// A toast needs the main thread.
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					public void run() {
						ToastHelper.showCenteredToast(activity.getContext(), "통신 오류입니다!\n통신상태를 확인 후, 다시 시도해 주세요!");
					}
				});
			} else {
				activity.problemLoadHandler.sendEmptyMessageDelayed(0, 10L);
			}
		}
		
		return null;
	}
	
	@Override
	protected void onPostExecute(Object obj) {
		// The error path may already have closed the dialog, so it is dismissed only if it is
		// still showing.
		if (activity.loadingDialog.isShowing()) {
			activity.loadingDialog.dismiss();
		}
	}
	
	@Override
	protected void onPreExecute() {
		activity.loadingDialog.setMessage("파일을 다운로드중입니다.\n잠시 기다려 주세요...");
		activity.loadingDialog.show();
	}
}
