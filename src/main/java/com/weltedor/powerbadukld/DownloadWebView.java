/*
 * Web page host for WebSActivity: enables JavaScript, loads one of two download pages chosen by
 * screen size, keeps followed links in this view through DownloadWebViewClient, and finishes the
 * activity on Back.
 */
package com.weltedor.powerbadukld;

import android.content.Context;
import android.view.Display;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

public final class DownloadWebView extends WebView {

    WebSActivity activity;

    public DownloadWebView(Context context) {
        super(context);
        // Throws ClassCastException unless the context is a WebSActivity.
        this.activity = (WebSActivity)context;
        WebSettings setting = this.getSettings();

        setting.setJavaScriptEnabled( true );
        WindowManager wm = (WindowManager) this.getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        int x = display.getWidth();
        int y = display.getHeight();
        // The shorter side ignores orientation: 1280x720 gives 720, above 560, so the HD page
        // loads; 800x480 gives 480, so the standard one loads.
        int min = (y < x ? y : x);
        if (min > 560)
            this.loadUrl("http://www.publisher.example/apps/downloadhd.htm");
        else            
            this.loadUrl("http://www.publisher.example/apps/download.htm");
        this.setWebViewClient(new DownloadWebViewClient(this));
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event){

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activity.finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
