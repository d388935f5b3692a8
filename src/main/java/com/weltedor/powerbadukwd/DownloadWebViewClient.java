/*
 * Web view client that keeps each clicked link inside the same view and ignores load errors.
 */
package com.weltedor.powerbadukwd;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class DownloadWebViewClient extends WebViewClient {
    final DownloadWebView webView;

    DownloadWebViewClient(DownloadWebView p_webView) {
        super();
        webView = p_webView;
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
    {
    }

	@Override
	public final void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Loading the URL here and returning true keeps the page in this view instead of passing
		// it to another app.
		view.loadUrl(url);
		return true;
	}
}
