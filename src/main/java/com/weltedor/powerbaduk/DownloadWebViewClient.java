/*
 * Web view client that keeps each followed link in the same DownloadWebView and leaves
 * page-finished handling to the default client.
 */
package com.weltedor.powerbaduk;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class DownloadWebViewClient extends WebViewClient {

	final DownloadWebView webView;
	
	DownloadWebViewClient(DownloadWebView webView) {
		super();
		this.webView = webView;
	}
	
	@Override
	public final void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
	}
	
	@Override
	public final void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {
	}
	
	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
	    
		// Loading the link here and returning true keeps navigation in this view rather than
		// passing it to another app.
		view.loadUrl(url);
		return true;
	}

}
