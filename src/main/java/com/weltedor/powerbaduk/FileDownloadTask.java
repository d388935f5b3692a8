/*
 * Background task that fetches the problem for the list entry at savedIndex. onPreExecute shows
 * the owner's progress dialog, and doInBackground calls loadProblem and stores its text in
 * statusText. It then either reports a failure or schedules the sgfLoader handler, and
 * onPostExecute dismisses the dialog.
 */
package com.weltedor.powerbaduk;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import com.weltedor.powerbaduk_util.ToastHelper;

final class FileDownloadTask extends AsyncTask {	
	final ProblemPanel owner;
	FileDownloadTask(ProblemPanel owner) {this.owner = owner;}
	@Override
	protected final Object doInBackground(Object... params) {	
		String des = (String) this.owner.listItems.get(this.owner.savedIndex);
		if (!des.isEmpty()) {
			this.owner.statusText = this.owner.loadProblem(des);
			// An empty result from loadProblem counts as a failed download.
			if (this.owner.statusText.isEmpty()) {
				if (this.owner.loader.isShowing()) this.owner.loader.dismiss(); 			
				// A toast needs the main thread.
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					public void run() {
						ToastHelper.showToast(owner.getContext(),"통신 오류입니다!\n통신상태를 확인 후, 다시 시도해 주세요!");
					}
				});
			} else {
				// On success, a what-0 message delayed by 10 ms lets sgfLoader carry on with
				// statusText.
				this.owner.sgfLoader.sendEmptyMessageDelayed(0, 10);
			}
			
		}
		return null;
	} 
	@Override
	protected final void onPostExecute(Object result) {
		if (this.owner.loader.isShowing()) this.owner.loader.dismiss(); 
	}
	@Override
	protected final void onPreExecute() {
		this.owner.loader.setMessage("파일을 다운로드중입니다.\n잠시 기다려 주세요...");
		this.owner.loader.show();
	}
}
