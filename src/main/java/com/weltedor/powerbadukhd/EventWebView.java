/*
 * Web view that turns on JavaScript and loads an event page in Korean or English, chosen from the
 * device's default locale. Followed links stay inside it through an EventWebViewClient, and the
 * back key closes the hosting WebEActivity.
 */
package com.weltedor.powerbadukhd;

import android.content.Context;
import android.view.KeyEvent;
import android.webkit.WebView;

import java.util.Locale;

public final class EventWebView extends WebView {
	WebEActivity activity;
		
	@SuppressWarnings("deprecation")
	public EventWebView(Context context) {
		super(context);
		activity = (WebEActivity) context;
		
		this.getSettings().setJavaScriptEnabled(true);
		
		// Only a default locale with language code "ko" gets the Korean page; every other language
		// gets the English one.
		boolean isKorean = Locale.getDefault().getLanguage().equals("ko");
		if (isKorean) {
			this.loadUrl("http://www.gameapps.example/apps/event_kor.htm");
		} else {
			this.loadUrl("http://www.gameapps.example/apps/event_eng.htm");
		}
		this.setWebViewClient(new EventWebViewClient(this));
	}
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) { 
        // The activity is finished, yet the key still goes on to WebView's own handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
        	this.activity.finish();
        }		
        return super.onKeyDown(keyCode, event);
    }
}
