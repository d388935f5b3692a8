/*
 * Portrait, untitled, screen-on activity whose whole content is an EventWebView; the progress
 * feature is requested before setContentView, as Android requires.
 */
package com.weltedor.powerbadukhd;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

public class WebEActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().requestFeature(Window.FEATURE_PROGRESS);
		final EventWebView eventView = new EventWebView(this);
		setContentView(eventView);
	}
}
