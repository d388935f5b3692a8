/*
 * A JavaScript-enabled web view, built inside a WebSActivity, that chooses one of two download
 * pages by the screen's shorter side and finishes the activity when Back is pressed.
 */
package com.weltedor.powerbaduk;

import android.content.Context;
import android.view.Display;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.webkit.WebView;

public final class DownloadWebView extends WebView {

	WebSActivity activity;
	
	public DownloadWebView(Context ctext) {
		super(ctext);
		// The context must be a WebSActivity, or this cast throws ClassCastException.
		activity = (WebSActivity) ctext;
		
		getSettings().setJavaScriptEnabled(true);
		
		WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
	    
		int width = display.getWidth();  // deprecated
	    int height = display.getHeight();  // deprecated
	    
	    // Tests the shorter side, so rotation does not change the choice. For example, 1080x1920
	    // gives 1080 > 560 and loads the first page, while 480x800 gives 480 and loads the second.
	    if ((height <= width ? height : width) > 560) loadUrl("http://www.boardgames.example/apps/downloadhd.htm");
	    else loadUrl("http://www.boardgames.example/apps/download.htm");

		setWebViewClient(new DownloadWebViewClient(this));
	}
	
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
    	
		if ((keyCode == KeyEvent.KEYCODE_BACK)) {
			activity.finish();
		}
		
		return super.onKeyDown(keyCode, event);
    }
	
}
