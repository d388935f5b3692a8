/*
 * Portrait activity with no title bar that keeps the screen on and shows a GoogleWebView. The
 * progress feature is requested before setContentView, because window features must be requested
 * before any content is set.
 */
package com.weltedor.powerbadukwd;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

public class WebGActivity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState){
	    super.onCreate(savedInstanceState);
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
	    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	    getWindow().requestFeature(Window.FEATURE_PROGRESS);
	    setContentView(new GoogleWebView(this));
	}
}
