/*
 * Opens a portrait window with no title, the screen kept on and a progress feature, and shows a
 * DownloadWebView built on this activity.
 */
package com.weltedor.powerbadukld;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

public class WebSActivity extends Activity{
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		// This call has to stay ahead of setContentView, because feature requests are refused once
		// the window has content.
		this.getWindow().requestFeature(Window.FEATURE_PROGRESS);
		
		setContentView(new DownloadWebView(this));
		
	};
}
