/*
 * Keeps every link inside the same view by loading it there, and ignores load errors with no
 * message.
 */
package com.weltedor.powerbadukbd;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class EventWebViewClient extends WebViewClient
{

    private EventWebViewClient(EventWebView eventwebview)
    {
        super();
        webView = eventwebview;
    }

    EventWebViewClient(EventWebView eventwebview, byte byte0)
    {
        this(eventwebview);
    }

    @Override
    public final void onPageFinished(WebView webview, String s)
    {
        super.onPageFinished(webview, s);
    }

    @Override
    public final void onReceivedError(WebView webview, int i, String s, String s1)
    {
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webview, String s)
    {
        // Returning true tells WebView the host handled the URL; loading it here keeps navigation
        // in this view.
        webview.loadUrl(s);
        return true;
    }

    final EventWebView webView;
}
