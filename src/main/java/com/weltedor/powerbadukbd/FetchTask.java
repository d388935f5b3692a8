/*
 * Downloads text on a background thread from the address in owner.activity.dataExtra, decodes it
 * with Base64 and passes the result to the board view's loadSgfTextAsync. On an empty reply it
 * closes the loading dialog and posts an error toast to the main thread instead.
 */
package com.weltedor.powerbadukbd;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.weltedor.config.Base64;
import com.weltedor.ui.ToastHelper;

final class FetchTask extends AsyncTask {

	String result = "";
	final GoBoardView owner;

	FetchTask(GoBoardView owner) {
		this.owner = owner;
	}

	@Override
	protected final void onPreExecute() {

	}

	@Override
	protected final Object doInBackground(Object ... object) {
		// readUrlText replaces the field's empty default, and an empty string is the only failure
		// signal checked below.
		result = owner.readUrlText(owner.activity.dataExtra);
	        
	    if (result.isEmpty()) { // 텍스트가 비었다 못받았다 
	    	if (owner.loadingDialog.isShowing()) {
    			owner.loadingDialog.dismiss();
    		}
	        
	    	// A toast needs the main thread.
	    	new Handler(Looper.getMainLooper()).post(new Runnable() {
	    		public void run() {
	    			ToastHelper.showCenteredToast(owner.getContext(), "통신 오류입니다!\n통신상태를 확인 후, 다시 시도해 주세요!");
	    		}
	    	});
	    	
	        return null;
		        
	    } else {

	        // The decoded text is the record itself, parsed as SGF.
	        String sgfText = Base64.decode(result);
	        
	            owner.loadSgfTextAsync(sgfText);
	            
	    }
	    
	    return null;
	}

	@Override
	protected final void onPostExecute(Object result) {

	}

}
