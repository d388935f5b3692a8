/*
 * Hands each link to the system as an ACTION_VIEW intent started from the view's activity, falls
 * back to loading it in the view if that throws, and ignores load errors.
 */
package com.weltedor.powerbadukbd;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class GoogleDownloadWebViewClient extends WebViewClient
{

    private GoogleDownloadWebViewClient(GoogleDownloadWebView googledownloadwebview)
    {
        super();
        webView = googledownloadwebview;
    }

    GoogleDownloadWebViewClient(GoogleDownloadWebView googledownloadwebview, byte byte0)
    {
        this(googledownloadwebview);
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
        try
        {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(s));
            // If no installed app can open the URL, startActivity throws, and the catch below
            // loads the page in place instead.
            webView.activity.startActivity(intent);
        }
        catch(Exception exception)
        {
            webview.loadUrl(s);
        }
        // True on both paths, so WebView never navigates by itself after this method returns.
        return true;
    }

    final GoogleDownloadWebView webView;
}
