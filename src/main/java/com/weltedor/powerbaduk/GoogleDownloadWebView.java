/*
 * A JavaScript-enabled web view for a WebGActivity that loads one of two pages by the screen's
 * shorter side. Its client hands clicked links to other apps, and pressing Back finishes the
 * activity.
 */
package com.weltedor.powerbaduk;

import android.content.Context;
import android.view.Display;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.webkit.WebView;

public final class GoogleDownloadWebView extends WebView {

	WebGActivity activity;
	
	public GoogleDownloadWebView(Context ctext) {
		super(ctext);
		// The context must be a WebGActivity, or this cast throws ClassCastException.
		activity = (WebGActivity) ctext;
		
		getSettings().setJavaScriptEnabled(true);
		
		WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
	    
		int width = display.getWidth();  // deprecated
	    int height = display.getHeight();  // deprecated
	    
	    // Uses min(width, height). For example, 720x1280 gives 720 > 560 and loads the first page,
	    // while 540x960 gives 540 and loads the second.
	    if ((height <= width ? height : width) > 560) loadUrl("http://www.boardgames.example/apps/google_downloadhd.htm");
	    else loadUrl("http://www.boardgames.example/apps/google_download.htm");

		setWebViewClient(new GoogleDownloadWebViewClient(this));
	}
	
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
    	
		if ((keyCode == KeyEvent.KEYCODE_BACK)) {
			activity.finish();
		}
		
		return super.onKeyDown(keyCode, event);
    }
	
}
