/*
 * Web view client that sends each clicked link to another app through an ACTION_VIEW intent, and
 * loads it in place if that fails.
 */
package com.weltedor.powerbadukwd;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class GoogleWebViewClient extends WebViewClient {
    final GoogleWebView webView;

    GoogleWebViewClient(GoogleWebView p_webView) {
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
		try {
			Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			webView.activity.startActivity(i);
		}catch(Exception e){
			// If starting the intent throws, for example when no app handles the URL, the page
			// loads inside this view instead.
			view.loadUrl(url);
		}
		return true;
	}
}
