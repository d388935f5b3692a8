/*
 * Hosts a MainMenuLayout as the whole screen in portrait, full screen and kept awake. It ties the
 * layout's animation to the activity's visibility, stopping it in onPause before the superclass
 * call and restarting it in onResume after. The volume keys adjust the music stream; other keys,
 * Back included, take the default path.
 */
package com.weltedor.powerbadukwd;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

public class GDBActivity extends Activity {
	MainMenuLayout boardView;
	
	@Override
	protected void onCreate( Bundle savedInstanceState ) {
		super.onCreate(savedInstanceState);
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// Must come before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(
		        WindowManager.LayoutParams.FLAG_FULLSCREEN,
		        WindowManager.LayoutParams.FLAG_FULLSCREEN );
		// 초기 화면 설정
		boardView = new MainMenuLayout(this);
		setContentView(boardView);
	}

	
	@Override 
	protected void onDestroy() {
		super.onDestroy();
	}

	
	@Override
	protected void onStop() {
		super.onStop();
	}

	
	@Override
	protected void onPause() {
		boardView.stopAnimation();
		super.onPause();
	}

	
	@Override
	protected void onResume() {
		super.onResume();
		// onResume also runs right after onCreate and onStart, so this is where the animation
		// first starts.
		boardView.startAnimation();
	}

	public boolean onKeyDown(int keyCode, KeyEvent msg) {
		boolean ret = false;
		if ( keyCode == KeyEvent.KEYCODE_VOLUME_UP ) {
			AudioManager audioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
			audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
			ret = true;
		}
		else if ( keyCode == KeyEvent.KEYCODE_VOLUME_DOWN ) {
			AudioManager audioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
			audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
			ret = true;
		}
		if ( ret == false ) {
			ret = super.onKeyDown(keyCode, msg);
		}
		return ret;
	}	
	
	
}
