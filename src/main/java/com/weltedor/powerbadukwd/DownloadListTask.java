/*
 * Downloads the problem list for the ProblemView's problemId while a progress dialog is shown:
 * onPreExecute shows frameCache, doInBackground runs loadList, and onPostExecute dismisses the
 * dialog. On success, stoneListener gets a what-0 message after 10 ms.
 */
package com.weltedor.powerbadukwd;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

final  class DownloadListTask extends AsyncTask {

	final ProblemView activity;

	DownloadListTask(ProblemView activity) {
		this.activity = activity;
	}

    /**
     * Returns null on both paths; the outcome shows through stoneListener or through the error
     * toast.
     */
    private Void loadList() {
        String problemList = ProblemView.fetchProblemText(this.activity.problemId);

        if (!problemList.isEmpty()) {
            try {
                // 한 줄씩 개행문자 삭제 및 문제리스트에 추가
                String[] str = problemList.split("\\\r\n");
                // Splits on CRLF, then strips ".vdf" and trims, so "a.vdf\r\nb.vdf " yields "a"
                // and "b"; problemList is appended to, not cleared.
                for (int i = 0; i < str.length; i++) {
                    this.activity.problemList.add(str[i].replaceAll("\\.vdf", "").trim());
                }
                this.activity.stoneListener.sendEmptyMessageDelayed(0, 10);
            } catch (Exception e) {
                if (this.activity.frameCache.isShowing()) {
                    this.activity.frameCache.dismiss();
                }
                // The toast is posted to the main looper because a toast needs a looper thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    public void run() {
                        Toast toast = Toast.makeText(activity.getContext(), "통신에러입니다.\n통신상태를 확인후, 다시 시도해 주세요 !", Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                });
            }
        } else {
            // An empty download is reported with the same toast as an exception.
            if (this.activity.frameCache.isShowing()) {
                this.activity.frameCache.dismiss();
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
	protected final Object doInBackground(Object... params) {
        return loadList();
	}

	@Override
	protected final void onPostExecute(Object result) {
	    if (this.activity.frameCache.isShowing()) {
            this.activity.frameCache.dismiss();
        }
	}

	@Override
	protected final void onPreExecute() {
	    this.activity.frameCache.setMessage("목록을 다운로드중입니다.\n잠시 기다려 주세요...");
	    this.activity.frameCache.show();
	}

	
}
