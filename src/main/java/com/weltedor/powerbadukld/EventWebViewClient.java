/*
 * Reloads URLs the event page navigates to inside the same WebView and returns true, so WebView
 * skips its own handling; load errors are ignored and page-finished defers to the base class.
 */
package com.weltedor.powerbadukld;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class EventWebViewClient extends WebViewClient {
	
	final EventWebView webView;
	
	EventWebViewClient(final EventWebView webView) {
		this.webView = webView;
	}

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
    	view.loadUrl(url);
        return true;
	}
	
	@Override
	public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
	}
}
