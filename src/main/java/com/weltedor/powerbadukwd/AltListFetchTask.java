/*
 * Background task that fetches text for the owner's current loadCount and adds each line, minus
 * any .sgf text and outer spaces, to the owner's list items. onPreExecute shows the shared
 * progress dialog and doInBackground does the fetch. Every list change happens in a runnable
 * posted to the main looper, and onPostExecute then dismisses the dialog.
 */
package com.weltedor.powerbadukwd;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

/*
* 선택된 항목의 목록을 다운로드하여 리스트 항목에 추가하는 태스크
*
*/

final class AltListFetchTask extends AsyncTask {
    final ProblemListView owner;

    AltListFetchTask(ProblemListView p_owner) {
        super();
        owner = p_owner;
    }

    private Void fetchAndParseAltList() {
		String contentString = owner.loadProblem(owner.loadCount);

		// An empty response is handled like a failed download: no items are added, and an error
		// toast is posted to the main thread.
		if(!contentString.isEmpty()) {
			try {
				// The regex escapes the carriage return, so lines split only on a CR LF pair, and
				// split drops trailing empty entries.
				final String[] splitResult = contentString.split("\\\r\n");

				new Handler(Looper.getMainLooper()).post(new Runnable() {
					public void run() {
						for(int ii = 0; ii < splitResult.length; ii++) {
							// Every .sgf occurrence is removed before trimming, so "12.sgf "
							// becomes "12".
							String level_num = splitResult[ii].replaceAll("\\.sgf","");
							owner.listItems.add(level_num.trim());
						}
						owner.helper.sendEmptyMessageDelayed(0,10);
					}
				});
			}
			catch(Exception e) {
				if(owner.progressDialog.isShowing())
					owner.progressDialog.dismiss();
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					public void run() {
						Toast toast = Toast.makeText(owner.getContext(), "통신에러입니다.\n통신상태를 확인후, 다시 시도해 주세요 !", Toast.LENGTH_LONG);
						toast.setGravity(Gravity.CENTER, 0 , 0);
						toast.show();
					}
				});
			}
		}else {
			if(owner.progressDialog.isShowing())
				owner.progressDialog.dismiss();
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				public void run() {
					Toast toast = Toast.makeText(owner.getContext(), "통신에러입니다.\n통신상태를 확인후, 다시 시도해 주세요 !", Toast.LENGTH_LONG);
					toast.setGravity(Gravity.CENTER, 0 , 0);
					toast.show();
				}
			});
		}

        return null;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        return fetchAndParseAltList();
    }

    @Override
    protected final void onPostExecute(Object result) {
        if(owner.progressDialog.isShowing())
            owner.progressDialog.dismiss();
    }

    @Override
    protected final void onPreExecute() {
        if(!owner.progressDialog.isShowing()) {
            owner.progressDialog.setMessage("목록을 다운로드중입니다.\n잠시 기다려 주세요...");
            owner.progressDialog.show();
        }
    }
}
