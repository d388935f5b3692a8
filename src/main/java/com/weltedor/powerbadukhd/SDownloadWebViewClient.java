package com.weltedor.powerbadukhd;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps every link the download page follows inside the same web view and ignores load errors.
 */
final class SDownloadWebViewClient extends WebViewClient {
	final SDownloadWebView webView; 
	SDownloadWebViewClient (SDownloadWebView parent) {
		webView = parent;
	}
	
	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
	}

	/**
	 * Loading the URL here and returning true stops it from opening in another app.
	 */
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description,
			String failingUrl) {
	}
}
