/*
 * Sets up a full-screen portrait window around a GameMenuLayout and ties its ad view and timer to
 * the activity lifecycle. onResume resumes the ad and starts the timer; onPause reloads the ad
 * when it is visible, pauses it and stops the timer. Back runs exitGame at once, which dismisses
 * the popup, frees sounds and finishes. onDestroy then ends the whole process with System.exit.
 */
package com.weltedor.powerbadukld;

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

/**
 * Menu screen. It holds a partial wake lock while it is in the foreground.
 */
public class MainActivity extends Activity {
	GameMenuLayout mainView = null;
	CounterDialog menuView = null;
	PowerManager powerManager;
	PowerManager.WakeLock wakeLock;
	
	public final void exitGame(){
		// Call this once: the popup is dismissed and then set to null.
		mainView.canShow = false;
		mainView.popup.dismiss();
		mainView.popup = null;
		mainView.gameHelper.releaseSounds();
		finish();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		powerManager = ((PowerManager) getSystemService(POWER_SERVICE));
		// A partial wake lock keeps the CPU running even when the screen turns off. It is released
		// in onPause and taken again in onResume.
		wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "hard_WakeAlways");
		// The lock is taken here, and onResume takes it again only when it is not held, so the
		// first resume does not acquire it twice.
		wakeLock.acquire();
		mainView = new GameMenuLayout(this);		
		setContentView(mainView);
	}

	@Override
	protected void onDestroy() {
		mainView.adView.destroy();
		// The lock is released only when held, since PowerManager.WakeLock.release throws on an
		// under-locked lock.
		if(wakeLock.isHeld())
			wakeLock.release();
		super.onDestroy();
		// Exiting after super.onDestroy ends the whole process, so static state such as
		// GameMenuLayout.gameHelper is lost along with the activity.
		System.exit(0);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean retVal = true;
		switch (keyCode) {
			// Here Back with repeat count 0 goes straight to exitGame, with no confirm dialog.
			case 4: {
				if (event.getRepeatCount() == 0) {
					exitGame();
				} else {
					retVal = super.onKeyDown(keyCode, event);
				}
			}
				break;
			case 24: { // android.view.KeyEvent.KEYCODE_VOLUME_UP
				AudioManager audioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
				audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
			}
				break;
			case 25: { // android.view.KeyEvent.KEYCODE_VOLUME_DOWN
				AudioManager audioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
				audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
			}
				break;
			default:
				retVal = super.onKeyDown(keyCode, event);
				break;
		}
		return retVal;
	}
	@Override
	protected void onPause(){
		// When the ad is on screen, a new request is loaded before the ad view is paused.
		if(mainView.adView.isShown())
			mainView.adView.loadAd(new AdRequest.Builder().build());
		mainView.adView.pause();
		mainView.stopTimer();
		if(wakeLock.isHeld())
			wakeLock.release();
		super.onPause();
	}
	@Override
	protected void onResume(){
		super.onResume();
		mainView.adView.resume();
		mainView.startTimer();
		if(!wakeLock.isHeld())
			wakeLock.acquire();
	}

	/**
	 * Quit button: asks first, and OK takes the Back key's path through exitGame.
	 */
	public final void showExitDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// The title comes from the IconIds.valueId resource id instead of a literal string.
		builder.setTitle(IconIds.valueId);
		builder.setIcon(DrawableIds.icon);
		builder.setMessage("종료하겠습니까 ?");
		builder.setPositiveButton("Cancel", new DismissMenuDialogListener(mainView));
		builder.setNegativeButton("OK", new QuitDialogListener(this));
		builder.show();
	}
}
