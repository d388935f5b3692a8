/*
 * Web view client that sends each clicked link to the system as an ACTION_VIEW intent started from
 * the owning WebGActivity, and loads the link in this view only if starting fails.
 */
package com.weltedor.powerbaduk;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class GoogleDownloadWebViewClient extends WebViewClient {

	final GoogleDownloadWebView webView;
	
	GoogleDownloadWebViewClient(GoogleDownloadWebView webView) {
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
	    
		// Failures such as ActivityNotFoundException, when no app can open the link, drop to the
		// in-view load below.
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
	        (webView.activity).startActivity(intent);
	    }
	    catch (Exception e) {
	    	view.loadUrl(url);
	    }
		// Returns true on both paths, so the web view never loads the link on its own.
		return true;
	}

}
