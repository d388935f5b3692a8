/*
 * Web view for the WebGActivity host. It enables JavaScript, chooses a page by the shorter screen
 * side, and routes link clicks through GoogleWebViewClient.
 */
package com.weltedor.powerbadukwd;

import android.content.Context;
import android.view.Display;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.webkit.WebView;

public final class GoogleWebView extends WebView {

    WebGActivity activity;

	public GoogleWebView(Context c) {
		super(c);
		activity = (WebGActivity) c;
		getSettings().setJavaScriptEnabled(true);

		WindowManager w = (WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE);
		Display d = w.getDefaultDisplay();
		int width = d.getWidth();
		int height = d.getHeight();
		int min_length;
		min_length = (height <= width) ? height : width;

		// Only a shorter side above 560 selects the HD page; exactly 560, as on a 560x960 screen,
		// selects the normal page.
		if(min_length > 560)
			loadUrl("http://www.appmaker.example/apps/google_downloadhd.htm");
		else
			loadUrl("http://www.appmaker.example/apps/google_download.htm");

		setWebViewClient(new GoogleWebViewClient(this));
	}

	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		// Finishes the activity first, yet still passes the key on to WebView.
		if ((keyCode == KeyEvent.KEYCODE_BACK)) {
			activity.finish();
		}
		return super.onKeyDown(keyCode, event);
	}
}
