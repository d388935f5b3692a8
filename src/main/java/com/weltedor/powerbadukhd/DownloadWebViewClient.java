/*
 * Sends each link the download page follows out to the system as a view intent instead of loading
 * it in place.
 */
package com.weltedor.powerbadukhd;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class DownloadWebViewClient extends WebViewClient {
	final DownloadWebView webView; 
	DownloadWebViewClient (DownloadWebView parent) {
		webView = parent;
	}
	
	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
	}

	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		try {
			// If no activity can take the intent and starting it throws, the URL loads in this web
			// view instead; returning true marks the link handled.
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			webView.activity.startActivity(intent);
		} catch (Exception e) {
			view.loadUrl(url);
		}
		return true;
	}

	/**
	 * Load errors are ignored, so a failed page stays as the WebView shows it.
	 */
	@Override
	public void onReceivedError(WebView view, int errorCode, String description,
			String failingUrl) {
	}
}
