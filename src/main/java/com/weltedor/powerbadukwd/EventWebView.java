/*
 * Web view for the WebEActivity host. It enables JavaScript, loads a Korean or English page by
 * device language, and finishes the activity when Back is pressed.
 */
package com.weltedor.powerbadukwd;

import android.content.Context;
import android.view.KeyEvent;
import android.webkit.WebView;

import java.util.Locale;

public final class EventWebView extends WebView {

    WebEActivity activity;

	public EventWebView(Context c) {
		super(c);
		activity = (WebEActivity) c;
		getSettings().setJavaScriptEnabled(true);

		// Any language other than "ko" gets the English page, whatever the region.
		if(Locale.getDefault().getLanguage().equals("ko"))
			loadUrl("http://www.appmaker.example/apps/event_kor.htm");
		else
			loadUrl("http://www.appmaker.example/apps/event_eng.htm");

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
