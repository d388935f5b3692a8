/*
 * Hosts the app's MainPanel full screen in portrait and ties its ad view, its timer and a partial
 * wake lock to the activity lifecycle. onPause pauses the ad and stops the panel timer, and
 * onResume resumes both. Back goes straight to exitGame with no dialog, which dismisses the panel
 * popup and releases the shared sound player before finishing. onDestroy destroys the ad, drops
 * any held lock and ends the process.
 */
package com.weltedor.powerbadukhd;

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
 * Main screen. It holds a partial wake lock while it is in the foreground.
 */
public class MainActivity extends Activity {
	MainPanel mainView = null;
	PowerBadukView latestRecords = null;
	PowerManager powerManager;
	PowerManager.WakeLock wakeLock;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
		// The lock is acquired with no timeout. It is released in onPause and taken again in
		// onResume.
		this.wakeLock = this.powerManager.newWakeLock(
				PowerManager.PARTIAL_WAKE_LOCK, "hard_WakeAlways");
		wakeLock.acquire();
		mainView = new MainPanel(this);
        setContentView(mainView);
	}

	@Override
	protected void onDestroy() {
		mainView.adView.destroy();
		if (this.wakeLock.isHeld())
			this.wakeLock.release();
		super.onDestroy();
		// Ends the whole process after destruction, so static state such as BoardView's origin
		// fields and MainPanel.soundPlayer starts fresh on the next launch.
		System.exit(0);
	}

	@Override
	protected void onPause() {
		// When the ad view is visible, a fresh ad request is loaded before the ad is paused.
		if (mainView.adView.isShown())
			mainView.adView.loadAd(new AdRequest.Builder().build());
		mainView.adView.pause();
		mainView.stopTimer();
		// Releasing a wake lock that is not held throws, and the lock counts acquires by default,
		// so the isHeld guards here and in onResume keep exactly one acquire per release.
		if (this.wakeLock.isHeld())
			this.wakeLock.release();
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mainView.adView.resume();
		mainView.restartTimer();		
		if (!this.wakeLock.isHeld())
			this.wakeLock.acquire();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& (event.getRepeatCount() == 0)) {
			exitGame();
			result = true;
		} else
			if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
			AudioManager am = (AudioManager) getApplicationContext()
					.getSystemService(Context.AUDIO_SERVICE);
			am.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
			result = true;

		} else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
			AudioManager am = (AudioManager) getApplicationContext()
					.getSystemService(Context.AUDIO_SERVICE);
			am.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
			result = true;
		} else
			result = super.onKeyDown(keyCode, event);
		return result;
	}
	/**
	 * Expects popupWindow to be non-null; soundPlayer is static on MainPanel, so releasing it
	 * affects every screen that plays through it, such as BoardView.
	 */
	public final void exitGame() {
		mainView.canShowAd = false;
		mainView.popupWindow.dismiss();
		mainView.popupWindow = null;
		MainPanel.soundPlayer.release();
		finish();
	}

	/**
	 * Quit button: asks first, and OK takes the Back key's path through exitGame.
	 */
	public final void reload() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(StringResourceIds.idTitle);
		builder.setIcon(AppIcons.icon);
		builder.setMessage("종료하겠습니까 ?");
		// The Cancel listener gets the panel rather than this activity.
		builder.setPositiveButton("Cancel", new DismissDialogListener2(mainView));
		builder.setNegativeButton("OK", new QuitDialogListener(this));
		builder.show();
	}
}
