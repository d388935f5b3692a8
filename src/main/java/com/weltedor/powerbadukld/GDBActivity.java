/*
 * Shows a MainMenuView full screen in portrait with the screen kept on, and ties its banner
 * animation to the lifecycle: the animation stops in onPause and starts again in onResume. Volume
 * keys change the music stream volume; all other keys get the default handling.
 */
package com.weltedor.powerbadukld;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

public class GDBActivity extends Activity {
	MainMenuView view;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Must come before setContentView, as the framework requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
	
		view = new MainMenuView(this);
		setContentView(view);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean b;
		if(keyCode == KeyEvent.KEYCODE_VOLUME_UP){
			AudioManager audioManager = 
				(AudioManager)
				getApplicationContext()
				.getSystemService(Context.AUDIO_SERVICE);
			audioManager.adjustStreamVolume(
	                AudioManager.STREAM_MUSIC,
	                AudioManager.ADJUST_RAISE,
	                AudioManager.FLAG_SHOW_UI);
			b = true;
		}else if(keyCode == KeyEvent.KEYCODE_VOLUME_DOWN){
			AudioManager audioManager = 
				(AudioManager)
				getApplicationContext()
				.getSystemService(Context.AUDIO_SERVICE);
			audioManager.adjustStreamVolume(
	                AudioManager.STREAM_MUSIC,
	                AudioManager.ADJUST_LOWER,
	                AudioManager.FLAG_SHOW_UI);
			b = true;
		}else b = super.onKeyDown(keyCode, event);
		return b;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		// The banner stops before super.onPause() and restarts after super.onResume(), in mirrored
		// order.
		view.stopBannerAnimation();
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		view.startBannerAnimation();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
	}
}
