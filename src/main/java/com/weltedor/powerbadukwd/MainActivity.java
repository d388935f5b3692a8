/*
 * Shows the MainMenuView as a full-screen, portrait main menu with the screen kept on, and ends
 * the whole process when destroyed. A partial wake lock is taken in onCreate, released in onPause
 * and taken again in onResume. The menu's ad view and timer are paused and resumed alongside it.
 * Unlike the other screens, Back leaves at once through exitGame with no dialog.
 */
package com.weltedor.powerbadukwd;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;

public class MainActivity extends Activity {

	MainMenuView mainView = null;
	ProblemListView progressView = null;
	
	PowerManager powerManager;
	PowerManager.WakeLock wakeLock;
	
	/**
	 * popup is nulled after it is dismissed, so this must not run twice.
	 */
	public final void exitGame() {	
		mainView.popupEnabled = false;
		mainView.popup.dismiss(); 
		mainView.popup = null;
		SoundManager.releaseSounds();
		finish();
	}
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);		
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);		
		powerManager = (PowerManager)getSystemService(POWER_SERVICE);		
		// The partial wake lock keeps the CPU running even with the screen off. It is held while
		// the activity is in the foreground, and released in onPause.
		wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "hard_WakeAlways");				
		// Acquired without a timeout, so the lock stays held until onPause or onDestroy releases
		// it.
		wakeLock.acquire();
		mainView = new MainMenuView(this);
		setContentView(mainView);
	}
	@Override
	protected void onDestroy() {
		mainView.adView.destroy();
		// The isHeld check matters because releasing a reference-counted wake lock that is not
		// held throws, and onPause may already have released it.
		if (wakeLock.isHeld())
            wakeLock.release();
		super.onDestroy();
		// System.exit ends the process after the normal destroy work, so static state such as
		// BoardView's origin and cell size starts from its initial values on the next launch.
		System.exit(0);
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = false;
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
			exitGame();		
			ret = true;			
		}
		else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {	        		    
			AudioManager audioManager = (AudioManager)getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
			audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,AudioManager.ADJUST_RAISE,AudioManager.FLAG_SHOW_UI);
			ret = true;
		}	    
		else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {	    	
			AudioManager audioManager = (AudioManager)getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
			audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,AudioManager.ADJUST_LOWER,AudioManager.FLAG_SHOW_UI);
			ret = true;
    	}
		else {
			ret = super.onKeyDown(keyCode,event);
		}
		return ret;
	}

	/**
	 * Quit button: asks first, and OK takes the Back key's path through exitGame.
	 */
	public final void showBannerPopup() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(StringIds.dialogTitle);
		builder.setIcon(DrawableIds.dialogIcon);
		builder.setMessage("종료하겠습니까 ?");
		builder.setPositiveButton("Cancel", new DismissDialogListener2(mainView));
		builder.setNegativeButton("OK", new QuitDialogListener(this));
		builder.show();
	}
	@Override
	protected void onPause() {
		// A fresh ad request is made when the banner is visible, before the ad view is paused.
		if (mainView.adView.isShown()) {
			mainView.adView.loadAd(new AdRequest.Builder().build());
		}
		mainView.adView.pause();
		// The menu timer is stopped here and started again in onResume, matching the period the
		// wake lock is held.
		mainView.stopTimer();
		if (wakeLock.isHeld())
            wakeLock.release();
		super.onPause();
	}
	@Override
	protected void onResume() {
		super.onResume();
		mainView.adView.resume();
		mainView.startTimer();
		// The lock is taken only when it is not already held, so the acquire in onCreate followed
		// by the first onResume does not take it twice.
		if (!wakeLock.isHeld())
            wakeLock.acquire();
	}
}
