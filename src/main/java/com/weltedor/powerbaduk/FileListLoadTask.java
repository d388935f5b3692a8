/*
 * Background task that downloads the problem list for the owner's problemId and fills
 * owner.titles. The progress dialog is shown in onPreExecute and dismissed in onPostExecute. On
 * success dataLoader is sent a what-0 message after 10 ms. An empty page or a parsing exception
 * dismisses the dialog early and posts a centered long toast on the main thread.
 */
package com.weltedor.powerbaduk;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

final class FileListLoadTask extends AsyncTask {

	final ProblemPanel owner;
	
	FileListLoadTask(ProblemPanel owner) {
		this.owner = owner;
	}
	
	private Void loadFileList() {
		int des = this.owner.problemId;
		String s = ProblemPanel.loadPage(des);
		if (s.isEmpty() == false) {
			try {
				String[] items;
				// The pattern is an escaped CR followed by LF, so the text splits on CR LF line
				// ends.
				String regexp = "\\\r\n";
				items = s.split(regexp);
				for (int i = 0; i < items.length; i++) {
					// Each line loses its .vdf suffix and surrounding spaces and is appended; e.g.
					// "a.vdf\r\nb.vdf" adds "a" and "b".
					this.owner.titles.add(items[i].replace(".vdf", "").trim());
				}
				this.owner.dataLoader.sendEmptyMessageDelayed(0, 10);
			} catch (Exception e) {
				if (this.owner.loader.isShowing()) {this.owner.loader.dismiss();}
				// A toast needs the main thread.
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					public void run() {
						Toast toast = Toast.makeText(owner.getContext(), "통신에러입니다.\n통신상태를 확인후, 다시 시도해 주세요 !", Toast.LENGTH_LONG);
						toast.setGravity(Gravity.CENTER, 0, 0);
						toast.show();
					}
				});
			}
		} else {
			// An empty page is handled the same way as a failure.
			if (this.owner.loader.isShowing()) {	this.owner.loader.dismiss();	};
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				public void run() {
					Toast toast = Toast.makeText(owner.getContext(), "통신에러입니다.\n통신상태를 확인후, 다시 시도해 주세요 !", Toast.LENGTH_LONG);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
				}
			});
		}
		return null;
	}
	
	@Override
	protected final Object doInBackground(Object... params) {
		return loadFileList();
	}
	
	@Override
	protected final void onPostExecute(Object result) {
		if (this.owner.loader.isShowing()) this.owner.loader.dismiss();
	}
	
	@Override
	protected final void onPreExecute() {
		this.owner.loader.setMessage("목록을 다운로드중입니다.\n잠시 기다려 주세요...");
		this.owner.loader.show();
	}
}
