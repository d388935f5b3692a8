package com.weltedor.progiboxd;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

/**
 * The app's launcher: shows, full screen and portrait, the splash laid out for this screen, whose
 * handler opens the MainActivity of the edition made for it and finishes this one.
 */
public class Splash extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// The portrait width picks the layout: the largest one that fits the screen.
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		int width = Math.min(metrics.widthPixels, metrics.heightPixels);
		if (width >= 1440) {
			setContentView(new SplashLayoutScaled(this));
		} else if (width >= 1056) {
			setContentView(new SplashLayout1056x1760(this));
		} else if (width >= 720) {
			setContentView(new SplashLayout720x1200(this));
		} else if (width >= 528) {
			setContentView(new SplashLayout528x880(this));
		} else {
			setContentView(new SplashLayout480x800(this));
		}
	}
}
