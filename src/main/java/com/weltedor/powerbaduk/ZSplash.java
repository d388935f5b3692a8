/*
 * Sets up a portrait, full-screen window without a title bar and fills it with a SplashLayout.
 */
package com.weltedor.powerbaduk;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

/**
 * Launcher activity: shows SplashLayout, whose handler opens MainActivity and finishes this one.
 */
public class ZSplash extends Activity {
	SplashLayout splashView = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// The platform throws if a window feature is requested after content is added, so this
		// must come before setContentView.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		splashView = new SplashLayout(this);
		setContentView(splashView);
	}
}
