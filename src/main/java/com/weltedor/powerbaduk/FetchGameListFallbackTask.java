/*
 * Fills the game's item list from the text returned by fetchPlayerPage for the game's current
 * categoryCode. onPreExecute shows the progress dialog if it is not already up, and doInBackground
 * does the fetch off the main thread. The parsed names are posted to the main looper, added to
 * game.items, and followed by a refresh message so the adapter redraws. An empty result, or an
 * exception while splitting or posting, dismisses the dialog and shows a centered long error toast
 * instead.
 */
package com.weltedor.powerbaduk;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

final class FetchGameListFallbackTask extends AsyncTask {

	final GameActivity2 game;
	
	FetchGameListFallbackTask(GameActivity2 game) {
		super();
		this.game = game;
	}
	
    private Void fetchGameNamesFallback() {
        
    	String urlStr = GameActivity2.fetchPlayerPage(game.categoryCode);
    	
    	// An empty string is treated as a failed fetch.
    	if (urlStr.isEmpty()) {
        	if (game.progressDialog.isShowing()) game.progressDialog.dismiss();
        	// A toast needs the main thread.
        	new Handler(Looper.getMainLooper()).post(new Runnable() {
        		public void run() {
        			Toast toast = Toast.makeText(game.getContext(),"통신에러입니다.\n통신상태를 확인후, 다시 시도해 주세요 !",Toast.LENGTH_LONG);
        			toast.setGravity(Gravity.CENTER, 0, 0);
        			toast.show();
        		}
        	});
        	return null;        		
    	}
    	
    	try {
        	// Splits on CR LF. For example, "a.sgf\r\nb.sgf" yields two lines, which are added
        	// below as "a" and "b".
        	final String [] dirlist = urlStr.split("\\\r\n");		      	
        	new Handler(Looper.getMainLooper()).post(new Runnable() {
        		public void run() {
        			// game.items is changed only here, on the main thread, inside the posted
        			// runnable.
        			for (int i=0; i < dirlist.length; i++) {
        				String str = dirlist[i].replace(".sgf","").trim();

        				game.items.add(str);
        			}

        			game.refreshHandler.sendEmptyMessageDelayed(0, 10);
        		}
        	});
        	
    	} catch (Exception e) {
        	
        	if (game.progressDialog.isShowing()) game.progressDialog.dismiss();
        	// A toast needs the main thread.
        	new Handler(Looper.getMainLooper()).post(new Runnable() {
        		public void run() {
        			Toast toast = Toast.makeText(game.getContext(),"통신에러입니다.\n통신상태를 확인후, 다시 시도해 주세요 !",Toast.LENGTH_LONG);
        			toast.setGravity(Gravity.CENTER, 0, 0);
        			toast.show();
        		}
        	});
        	return null;
    	}
		
		return null;
    }
	
	@Override
	protected final Object doInBackground(Object... params) { 
		return fetchGameNamesFallback();
	}
	
	@Override
	protected final void onPreExecute() {
		if (!game.progressDialog.isShowing()) {
			game.progressDialog.setMessage("목록을 다운로드중입니다.\n잠시 기다려 주세요...");
			game.progressDialog.show();
		}
	}

    @Override
    protected final void onPostExecute(Object result) {
        
        // Dismisses the dialog if it is still showing; on the failure paths it has already been
        // dismissed.
        if (game.progressDialog.isShowing()) game.progressDialog.dismiss();
    }
}
