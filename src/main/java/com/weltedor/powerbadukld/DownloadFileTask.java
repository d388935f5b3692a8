/*
 * Background task that fetches the text for the owner's list entry at selectedIndex, with a
 * progress dialog around the work. onPreExecute shows the dialog, doInBackground loads into
 * owner.downloadedText, and onPostExecute dismisses it. An empty result posts an error toast to
 * the main thread, while a non-empty one messages problemLoadHandler to continue.
 */
package com.weltedor.powerbadukld;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import com.weltedor.ui2.ToastUtil;

final class DownloadFileTask extends AsyncTask {

	final ProblemBoardView owner;

	DownloadFileTask( ProblemBoardView aTarget )
	{
		owner = aTarget;
	}

	@Override
	protected final Object doInBackground( Object... params )
	{		
		String selectedFilename = (String) owner.visibleItems.get(owner.selectedIndex);
		// An empty filename skips the load, so downloadedText keeps its earlier value and no
		// message is sent.
		if (!selectedFilename.isEmpty())
		{
			owner.downloadedText = owner.loadVdfText(selectedFilename);
			if ( owner.downloadedText.isEmpty() )
			{
				if (owner.downloadDialog.isShowing()) 
				{
					owner.downloadDialog.dismiss();
				}
				// A toast needs the main thread.
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					public void run() {
						ToastUtil.show( owner.getContext(), "통신 오류입니다!\n통신상태를 확인 후, 다시 시도해 주세요!" );
					}
				});
			}
			else
			{
				// On success, problemLoadHandler takes over after a 10 ms delay.
				owner.problemLoadHandler.sendEmptyMessageDelayed(0, 10);
			}
		}
		return null;
	}

	protected final void onPostExecute( Object result )
	{
		if (owner.downloadDialog.isShowing()) 
		{
			owner.downloadDialog.dismiss();
		} 
	}

	protected final void onPreExecute()
	{
		owner.downloadDialog.setMessage("파일을 다운로드중입니다.\n잠시 기다려 주세요...");
		owner.downloadDialog.show();  
	}
}
