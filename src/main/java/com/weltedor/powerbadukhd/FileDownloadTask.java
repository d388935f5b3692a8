/*
 * Downloads the selected problem in the background behind a progress dialog, stores the text on
 * the view and schedules timerHandler after 10 ms, or posts an error toast when the download comes
 * back empty.
 */
package com.weltedor.powerbadukhd;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import com.weltedor.ui4.ToastUtil;

final class FileDownloadTask extends AsyncTask {
	final ProblemView board;

	FileDownloadTask(final ProblemView problemView) {
		board = problemView;
	}

	@Override
	protected final Object doInBackground(Object params[]) {
		String s = (String) board.listItems.get(board.selectedIndex);
		// An empty list entry skips the download, leaving board.text unchanged and scheduling
		// nothing.
		if (!s.isEmpty()) {
			board.text = board.downloadProblem(s);
			if (!board.text.isEmpty()) {
				board.timerHandler.sendEmptyMessageDelayed(0, 10L);
			} else {
				if (board.downloadDialog.isShowing()) {
					board.downloadDialog.dismiss();
				}
				// A toast needs the main thread.
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					public void run() {
						ToastUtil
								.showToast(
										board.getContext(),
										"통신 오류입니다!\n통신상태를 확인 후, 다시 시도해 주세요!");
					}
				});
			}
		}
		return null;
	}

	@Override
	protected final void onPostExecute(Object result) {
		// Runs in every case; the isShowing check avoids a second dismiss after the error branch.
		if (board.downloadDialog.isShowing()) {
			board.downloadDialog.dismiss();
		}
	}

	@Override
	protected final void onPreExecute() {
		board.downloadDialog
				.setMessage("파일을 다운로드중입니다.\n잠시 기다려 주세요...");
		board.downloadDialog.show();
	}
}
