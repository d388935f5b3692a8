/*
 * A JavaScript-enabled web view for a WebEActivity that loads a Korean or an English event page by
 * device locale, and finishes the activity on Back.
 */
package com.weltedor.powerbaduk;

import android.content.Context;
import android.view.KeyEvent;
import android.webkit.WebView;

import java.util.Locale;

public final class EventWebView extends WebView {

	WebEActivity activity;
	
	public EventWebView(Context ctext) {
		super(ctext);
		
		activity = (WebEActivity) ctext;
		
		getSettings().setJavaScriptEnabled(true);
		
		// Any language code other than "ko" gets the English page.
		if (Locale.getDefault().getLanguage().equals("ko")) {
			loadUrl("http://www.boardgames.example/apps/event_kor.htm");
		} else {
			loadUrl("http://www.boardgames.example/apps/event_eng.htm");
		}

		setWebViewClient(new EventWebViewClient(this));
	}
	
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
    	
		if ((keyCode == KeyEvent.KEYCODE_BACK)) {
			activity.finish();
		}
		
		return super.onKeyDown(keyCode, event);
    }
	
}
