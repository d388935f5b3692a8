/*
 * Web view that turns on JavaScript and loads one of two download pages, chosen by the display's
 * shorter side. An SDownloadWebViewClient keeps followed links inside it, and the back key closes
 * the hosting WebSActivity.
 */
package com.weltedor.powerbadukhd;

import android.content.Context;
import android.view.Display;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.webkit.WebView;

public final class SDownloadWebView extends WebView {
	WebSActivity activity;
		
	@SuppressWarnings("deprecation")
	public SDownloadWebView(Context context) {
		super(context);
		// The context must be a WebSActivity, or this cast throws ClassCastException.
		activity = (WebSActivity) context;
		
		this.getSettings().setJavaScriptEnabled(true);
		
		WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
		Display d = wm.getDefaultDisplay();
		int sw = d.getWidth();
		int sh = d.getHeight();
		// the shorter screen side picks the HD page
		int sd = sh<=sw?sh:sw;
		
		// A 1920x1080 display gives 1080, above 560, so the HD page loads; a 480x320 display gives
		// 320, so the standard page loads.
		if (sd>560) {
			this.loadUrl("http://www.gameapps.example/apps/downloadhd.htm");
		} else {
			this.loadUrl("http://www.gameapps.example/apps/download.htm");
		}
		this.setWebViewClient(new SDownloadWebViewClient(this));
	}
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) { 
        if (keyCode == KeyEvent.KEYCODE_BACK) {
        	this.activity.finish();
        }		
        return super.onKeyDown(keyCode, event);
    }
}
