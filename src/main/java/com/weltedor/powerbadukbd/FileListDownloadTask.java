/*
 * Background task that fetches the problem list for the board view's problemId and adds each entry
 * to answerList. The loading dialog is shown before the work and closed after it. On success, a
 * list-show message is sent 10 ms later. On an empty reply, or on an exception while the reply is
 * parsed, the dialog is closed at once and a centered long toast reports a network error on the
 * main thread.
 */
package com.weltedor.powerbadukbd;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

final class FileListDownloadTask extends AsyncTask {
	final BoardView2 activity;

	FileListDownloadTask(BoardView2 bv) {
		activity = bv;
	}

	@Override
	protected final Object doInBackground(Object... params)
	{
		return downloadFileList();
	}

	private Void downloadFileList() {
		String res = BoardView2.loadProblemPage(activity.problemId);
		
		if (!res.isEmpty()) {
			try {
				// The pattern is a backslash-escaped carriage return followed by a line feed, so
				// only CRLF splits entries. For example, "a.vdf\r\nb.vdf" gives "a" and "b", while
				// a reply using bare line feeds stays one entry.
				String[] list = res.split("\\\r\n");
				
				for (int i = 0; i < list.length; i++) {
					// replace is literal, so only ".vdf" itself is removed; each entry is trimmed
					// after removal.
					activity.answerList.add(list[i].replace(".vdf", "").trim());
				}
				activity.listShowHandler.sendEmptyMessageDelayed(0, 10L);
			} catch (Exception e) {
				if (activity.loadingDialog.isShowing()) {
					activity.loadingDialog.dismiss();
				}
				// A toast needs the main thread.
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					public void run() {
						Toast toast = Toast.makeText(activity.getContext(), "통신에러입니다.\n통신상태를 확인후, 다시 시도해 주세요 !", Toast.LENGTH_LONG);
						toast.setGravity(Gravity.CENTER, 0, 0);
						toast.show();
					}
				});
			}
		} else {
			// An empty reply is treated as a failed fetch and gets the same cleanup and toast as
			// the exception path.
			if (activity.loadingDialog.isShowing()) {
				activity.loadingDialog.dismiss();
			}
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				public void run() {
					Toast toast = Toast.makeText(activity.getContext(), "통신에러입니다.\n통신상태를 확인후, 다시 시도해 주세요 !", Toast.LENGTH_LONG);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
				}
			});
		}
		return null;
	}

	@Override
	protected final void onPostExecute(Object result)
	{
		// Either error path may already have dismissed the dialog, hence the check.
		if (activity.loadingDialog.isShowing())
		{
			activity.loadingDialog.dismiss();
		}
	}

	@Override
	protected final void onPreExecute()
	{
		activity.loadingDialog.setMessage("목록을 다운로드중입니다.\n잠시 기다려 주세요...");
		activity.loadingDialog.show();
	}
}
