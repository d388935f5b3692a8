/*
 * Background task that fetches the list text for owner.problemId, appends its entries to
 * owner.rawItems, and then messages listRefreshHandler to rebuild the list. onPreExecute shows a
 * progress dialog and onPostExecute dismisses it. On empty text or an exception while splitting,
 * the dialog is dismissed early and a centered long toast is posted to the main thread.
 */
package com.weltedor.powerbadukld;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

final class DownloadListTask extends AsyncTask {

	final ProblemBoardView owner;

	DownloadListTask( ProblemBoardView aTarget )
	{
		owner = aTarget;
	}

	private Void parseList()
	{		
		String bufferText = ProblemBoardView.loadPageText( owner.problemId );
		if (!bufferText.isEmpty()) 
		{
			try {
				// one entry per line, stored without the .vdf extension
				String[] items = bufferText.split("\\\r\n");
				for (int i = 0; i < items.length; i++) 
				{
					// For example, " a.vdf " becomes "a". rawItems is appended to and not cleared
					// here, so each run adds its entries after any already present.
					owner.rawItems.add( items[i].trim().replaceAll( "\\.vdf$", "" ).trim() );
				}
				owner.listRefreshHandler.sendEmptyMessageDelayed(0, 10);
			} 
			catch ( Exception e ) 
			{				
				if ( owner.downloadDialog.isShowing() )
				{
					owner.downloadDialog.dismiss();
				}
				// A toast needs the main thread.
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					public void run() {
						Toast toast = Toast.makeText( owner.getContext(), "통신에러입니다.\n통신상태를 확인후, 다시 시도해 주세요 !", Toast.LENGTH_LONG );
						toast.setGravity( Gravity.CENTER, 0, 0 );
						toast.show();
					}
				});
			}
		} 
		else
		{
			if( owner.downloadDialog.isShowing() )
			{
				owner.downloadDialog.dismiss();
			}			
			// A toast needs the main thread.
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				public void run() {
					Toast toast = Toast.makeText( owner.getContext(), "통신에러입니다.\n통신상태를 확인후, 다시 시도해 주세요 !", Toast.LENGTH_LONG );
					toast.setGravity( Gravity.CENTER, 0, 0 );
					toast.show();
				}
			});
		}		
		return null;
	}

	@Override
	protected final Object doInBackground( Object... params )
	{
		return parseList();
	}

	@Override
	protected final void onPostExecute( Object result )
	{
		if ( owner.downloadDialog.isShowing() )
		{
			owner.downloadDialog.dismiss();
		} 
	}

	@Override
	protected final void onPreExecute()
	{
		owner.downloadDialog.setMessage("목록을 다운로드중입니다.\n잠시 기다려 주세요...");
		owner.downloadDialog.show();
	}
}
