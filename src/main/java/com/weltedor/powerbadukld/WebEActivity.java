/*
 * Opens a portrait window with no title, the screen kept on and a progress feature, and shows an
 * EventWebView built on this activity.
 */
package com.weltedor.powerbadukld;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

public class WebEActivity extends Activity{
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		// requestFeature has to come before setContentView, because the window rejects feature
		// requests once content is set.
		this.getWindow().requestFeature(Window.FEATURE_PROGRESS);
		
		setContentView(new EventWebView(this));
		
	};
	
}
