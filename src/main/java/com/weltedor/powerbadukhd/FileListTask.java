/*
 * Fetches the listing page for the current problem in the background, appends one trimmed name per
 * line to rawItems and schedules loadTask after 10 ms. An empty page or an exception while parsing
 * instead dismisses the progress dialog and posts a centered long toast on the main thread.
 * onPreExecute shows the dialog and onPostExecute dismisses it if still showing.
 */
package com.weltedor.powerbadukhd;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

final class FileListTask extends AsyncTask {
	final ProblemView board;

	FileListTask(final ProblemView problemView) {
		board = problemView;
	}

	private Void loadFileList() {
		String lines[];
		int i;
		String s = ProblemView.downloadPage(board.currentProblem);
		// An empty page is treated as a failure, like an exception.
		if (!s.isEmpty()) {
			try {
				// One file name per line; the ".vdf" extension is stripped
				lines = s.split("\\\r\n");
				i = 0;
				for (int k = lines.length; i < k; i++) {
					// replace is literal, so only ".vdf" itself is removed, anywhere in the
					// name. Items are appended, and rawItems is not cleared here.
					board.rawItems.add(lines[i].replace(".vdf", "").trim());
				}

				// Scheduled only after every line is added, so loadTask sees the full list.
				board.loadTask.sendEmptyMessageDelayed(0, 10L);
				return null;
			} catch (Exception e) {
				if (board.downloadDialog.isShowing()) {
					board.downloadDialog.dismiss();
				}
				// A toast needs the main thread.
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					public void run() {
						Toast toast = Toast
								.makeText(
										board.getContext(),
										"통신에러입니다.\n통신상태를 확인후, 다시 시도해 주세요 !",
										Toast.LENGTH_LONG);
						toast.setGravity(Gravity.CENTER, 0, 0);
						toast.show();
					}
				});
			}
		} else {
			if (board.downloadDialog.isShowing()) {
				board.downloadDialog.dismiss();
			}
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				public void run() {
					Toast toast = Toast.makeText(board.getContext(),
							"통신에러입니다.\n통신상태를 확인후, 다시 시도해 주세요 !", Toast.LENGTH_LONG);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
				}
			});
		}
		return null;
	}

	@Override
	protected final Object doInBackground(Object params[]) {
		return loadFileList();
	}

	@Override
	protected final void onPostExecute(Object result) {
		if (board.downloadDialog.isShowing()) {
			board.downloadDialog.dismiss();
		}
	}

	@Override
	protected final void onPreExecute() {
		board.downloadDialog
				.setMessage("목록을 다운로드중입니다.\n잠시 기다려 주세요...");
		board.downloadDialog.show();
	}
}
