/*
 * Web view for the WebE activity that enables JavaScript, loads a Korean or English page by the
 * default locale's language, and uses EventWebViewClient for links.
 */
package com.weltedor.powerbadukbd;

import android.content.Context;
import android.view.KeyEvent;
import android.webkit.WebView;

import java.util.Locale;

public final class EventWebView extends WebView
{

    public EventWebView(Context context)
    {
        super(context);
        activity = (WebEActivity)context;
        getSettings().setJavaScriptEnabled(true);
        // Only the exact language code "ko" selects the Korean page; any other locale gets the
        // English one.
        if(Locale.getDefault().getLanguage().equals("ko"))
            loadUrl("http://www.vendor.example/apps/event_kor.htm");
        else
            loadUrl("http://www.vendor.example/apps/event_eng.htm");
        setWebViewClient(new EventWebViewClient(this, (byte)0));
    }

    @Override
    public final boolean onKeyDown(int i, KeyEvent keyevent)
    {
        if(i == 4)
            activity.finish();
        return super.onKeyDown(i, keyevent);
    }

    WebEActivity activity;
}
