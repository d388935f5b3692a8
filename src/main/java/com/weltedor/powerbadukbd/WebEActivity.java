/*
 * Shows EventWebView as the whole portrait screen, with no title bar and the screen kept on.
 */
package com.weltedor.powerbadukbd;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

public class WebEActivity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // portrait mode
	
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		// Window features must be requested before setContentView, which comes next.
		getWindow().requestFeature(Window.FEATURE_PROGRESS);
		
		setContentView(new EventWebView(this));
		
	}
}
