/*
 * Web view that turns on JavaScript and loads one of two download pages, chosen by the display's
 * shorter side. It hands link handling to a DownloadWebViewClient, and the back key closes the
 * hosting activity.
 */
package com.weltedor.powerbadukhd;

import android.content.Context;
import android.view.Display;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.webkit.WebView;

public final class DownloadWebView extends WebView {
	WebGActivity activity;
		
	@SuppressWarnings("deprecation")
	public DownloadWebView(Context context) {
		super(context);
		// The context must be a WebGActivity, or this cast throws ClassCastException.
		activity = (WebGActivity) context;
		
		this.getSettings().setJavaScriptEnabled(true);
		
		WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
		Display d = wm.getDefaultDisplay();
		int sw = d.getWidth();
		int sh = d.getHeight();
		// the shorter screen side picks the HD page
		int sd = sh<=sw?sh:sw;
		
		
		// A 1280x800 display gives 800, above 560, so the HD page loads; 800x480 gives 480, so the
		// standard page loads.
		if (sd>560) {
			this.loadUrl("http://www.gameapps.example/apps/google_downloadhd.htm");
		} else {
			this.loadUrl("http://www.gameapps.example/apps/google_download.htm");
		}

		this.setWebViewClient(new DownloadWebViewClient(this));
	}
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) { 
        if (keyCode == KeyEvent.KEYCODE_BACK) {
        	this.activity.finish();
        }		
        return super.onKeyDown(keyCode, event);
    }
}
