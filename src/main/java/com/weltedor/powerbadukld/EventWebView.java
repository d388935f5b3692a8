/*
 * Web page host for WebEActivity: enables JavaScript, loads a Korean or English event page, keeps
 * followed links in this view via EventWebViewClient, and finishes the activity on Back.
 */
package com.weltedor.powerbadukld;

import android.content.Context;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Locale;

public final class EventWebView extends WebView {

    WebEActivity activity;

    public EventWebView(Context context) {
        super(context);
        activity = (WebEActivity)context;
        WebSettings setting = this.getSettings();
        setting.setJavaScriptEnabled( true );
        // Only a default language of "ko" picks the Korean page; any other, e.g. "en" or "ja",
        // falls to the English page.
        if (Locale.getDefault().getLanguage().equals("ko"))
            this.loadUrl("http://www.publisher.example/apps/event_kor.htm");
        else             
            this.loadUrl("http://www.publisher.example/apps/event_eng.htm");
        this.setWebViewClient(new EventWebViewClient(this));
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event){

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activity.finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
