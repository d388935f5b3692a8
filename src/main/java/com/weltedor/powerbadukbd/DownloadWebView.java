/*
 * Web view for the WebS activity: it enables JavaScript, picks one of two pages by the display's
 * shorter side, and sends link loads to DownloadWebViewClient.
 */
package com.weltedor.powerbadukbd;

import android.content.Context;
import android.view.Display;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.webkit.WebView;

public final class DownloadWebView extends WebView
{

    public DownloadWebView(Context context)
    {
        super(context);
        // The context must be a WebSActivity, or this cast throws ClassCastException before
        // anything loads.
        activity = (WebSActivity)context;
        getSettings().setJavaScriptEnabled(true);
        Display display = ((WindowManager)getContext().getSystemService("window")).getDefaultDisplay();
        int i = display.getWidth();
        int j = display.getHeight();
        int k;
        // k is the shorter side; a 480x800 display gives 480, which is not above 560, so the
        // smaller page loads.
        if(j <= i)
            k = j;
        else
            k = i;
        if(k > 560)
            loadUrl("http://www.vendor.example/apps/downloadhd.htm");
        else
            loadUrl("http://www.vendor.example/apps/download.htm");
        setWebViewClient(new DownloadWebViewClient(this, (byte)0));
    }

    @Override
    public final boolean onKeyDown(int i, KeyEvent keyevent)
    {
        // Key code 4 is the back key; the activity is finished and the event still goes on to
        // WebView.
        if(i == 4)
            activity.finish();
        return super.onKeyDown(i, keyevent);
    }

    WebSActivity activity;
}
