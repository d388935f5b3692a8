/*
 * Background task that downloads a list of game names for the owner's categoryId and fills the
 * owner's shared items list. A Korean progress dialog shows while it runs. Each fetched line is
 * added to items on the main thread, then the refresher is messaged to redraw. An empty reply
 * shows a centred network-error toast instead, and the dialog is dismissed when the task ends.
 */
package com.weltedor.powerbadukhd;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

final class SgfListFallbackDownloader extends AsyncTask<String, Integer, Void> {
	final PowerBadukView owner; 
	SgfListFallbackDownloader (PowerBadukView parent) {
		owner = parent;
	}
	
	@Override
	protected void onPreExecute() {
		// The message is set and the dialog shown only if it is not already up, so a running
		// dialog is reused.
		if (!owner.progressDialog.isShowing()) {
			owner.progressDialog.setMessage("목록을 다운로드중입니다.\n잠시 기다려 주세요...");
			owner.progressDialog.show();
		}
	}
	
	@Override
	protected Void doInBackground(String... values) {
		// fetchNamePage runs on the worker thread with the category chosen by the click listeners;
		// an empty result counts as a network error.
		String data = owner.fetchNamePage(owner.categoryId);
		
		if (!data.isEmpty()) {
			try {
				// one SGF file name per line
				final String[] ds = data.split("\\\r\n");
	
				// The adapter shares items, so the list changes on the main thread only.
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					public void run() {
						for (int i=0;i<ds.length;i++) {
							// "match.sgf" becomes "match", while "notes" passes through trimmed
							// but otherwise unchanged.
							owner.items.add(ds[i].replaceAll("\\.sgf\\s*$", "").trim());
						}
						// A 10 ms delayed message after the loop makes the adapter refresh once
						// for the whole batch.
						owner.refresher.sendEmptyMessageDelayed(0, 10);
					}
				});
			} catch (Exception e) {
				if (owner.progressDialog.isShowing()) {
					owner.progressDialog.dismiss();
				}
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					public void run() {
						Toast toast = Toast.makeText(owner.getContext(), "통신에러입니다.\n통신상태를 확인후, 다시 시도해 주세요 !", Toast.LENGTH_LONG);
						toast.setGravity(Gravity.CENTER, 0, 0);
						toast.show();
					}
				});
			}
		}else{
			if (owner.progressDialog.isShowing()) {
				owner.progressDialog.dismiss();
			}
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
	protected void onPostExecute(Void result) {
		// Dismisses the dialog on the main thread after the background work, unless an error path
		// already closed it.
		if (owner.progressDialog.isShowing()) {
			owner.progressDialog.dismiss();
		}
	}
}
