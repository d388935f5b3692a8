/*
 * Downloads the text for the ProblemView's selected list entry while a progress dialog is shown:
 * onPreExecute shows frameCache, doInBackground fetches the text into savedText, and onPostExecute
 * dismisses the dialog.
 */
package com.weltedor.powerbadukwd;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.weltedor.ui3.ToastHelper;

final  class DownloadFileTask extends AsyncTask {

	final ProblemView activity;

	DownloadFileTask(ProblemView activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		final String fileName = (String) this.activity.listItems.get(this.activity.selectedIndex);

		// An empty name skips the fetch and leaves savedText unchanged.
		if (!fileName.isEmpty()) {
			this.activity.savedText = this.activity.fetchVdfText(fileName);
			// Empty text counts as a failure, and the error toast is posted to the main looper
			// because this code runs on a worker thread.
			if (this.activity.savedText.isEmpty()) {
				if (this.activity.frameCache.isShowing()) {
					this.activity.frameCache.dismiss();
				}
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					public void run() {
						ToastHelper.showCenteredToast(activity.getContext(), "통신 오류입니다!\n통신상태를 확인 후, 다시 시도해 주세요!");
					}
				});
			} else {
				// On success, moveListener gets a what-0 message after 10 ms.
				this.activity.moveListener.sendEmptyMessageDelayed(0, 10);
			}
		}

		return null;
	}

	@Override
	protected final void onPostExecute(Object result) {
	    if (this.activity.frameCache.isShowing()) {
            this.activity.frameCache.dismiss();
        }
	}

	@Override
	protected final void onPreExecute() {
	    this.activity.frameCache.setMessage("파일을 다운로드중입니다.\n잠시 기다려 주세요...");
	    this.activity.frameCache.show();
	}

}
