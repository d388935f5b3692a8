/*
 * The portrait entry screen. It shows an AppConfig view and holds a partial wake lock while in the
 * foreground. Back exits straight away through exitApp, with no dialog: that dismisses the popup,
 * releases the static sound and finishes. onDestroy then ends the whole process with
 * System.exit(0). Pause and resume are passed on to the ad view, the view's timer and the wake
 * lock, in that order.
 */
package com.weltedor.powerbaduk;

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
	AppConfig gameView = null;
	GameActivity2 contentView = null;
	PowerManager powerManager;
	PowerManager.WakeLock wakeLock;
	
	/**
	 * Releases the static sound object shared through AppConfig. No other screen may use it
	 * after this.
	 */
	public final void exitApp() {
		gameView.popupReady = false;
		gameView.popup.dismiss();
		gameView.popup = null;
		AppConfig.sound.release();
		finish();
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        powerManager = (PowerManager)getSystemService(POWER_SERVICE);
        // A partial wake lock keeps the CPU running while this activity is in the foreground. It is
        // released in onPause and taken again in onResume.
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "hard_WakeAlways");  
        wakeLock.acquire();
        
        
		gameView = new AppConfig(this);
	    
        setContentView(gameView);              
    }

	@Override
    protected void onPause() {
		// A fresh ad request is sent while the ad is visible, just before the ad view is paused.
		if(gameView.adView.isShown()) {
			AdRequest adRequest = new AdRequest.Builder()
				.build();
			gameView.adView.loadAd(adRequest);
		}
		gameView.adView.pause();
		gameView.stopTimer();
		// The isHeld guard matters because releasing a reference-counted wake lock that is not
		// held throws.
		if(wakeLock.isHeld()) {
			wakeLock.release();
		}
        super.onPause();
	}
	@Override
    protected void onResume() {
        super.onResume();
        gameView.adView.resume();
        gameView.restartTimer();
        // Acquiring only when not held keeps acquires and releases paired. With reference
        // counting, a second acquire would need a second release.
        if(!wakeLock.isHeld()) {
        	wakeLock.acquire();
        }
    }
	@Override
    protected void onDestroy() {
		gameView.adView.destroy();
		if(wakeLock.isHeld()) {
			wakeLock.release();
		}
        super.onDestroy();
        // Ends the process after super.onDestroy, so static state such as AppConfig.sound starts
        // fresh on the next launch.
        System.exit(0);
    }
    
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
    	boolean rt = false;

       // Unlike the other screens, Back here quits immediately without asking for confirmation.
       if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			exitApp();
			rt = true;
        } else if(keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
        	AudioManager am = (AudioManager)getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        	am.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE,  AudioManager.FLAG_SHOW_UI);
        	rt = true;
        } else if(keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
        	AudioManager am = (AudioManager)getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        	am.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
        	rt = true;
        } else {
        	rt = super.onKeyDown(keyCode, event);
        }
    	return rt;
    }

	/**
	 * Quit button: asks first, and OK takes the Back key's path through exitApp.
	 */
	public final void showExitDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(IconResourceIds.iconId);
		builder.setIcon(DrawableIds.dialogIcon);
		builder.setMessage("종료하겠습니까 ?");
		// The Cancel button's listener receives the view, while the OK button's listener receives
		// this activity.
		builder.setPositiveButton("Cancel", new DialogOkListener(gameView));
		builder.setNegativeButton("OK", new QuitDialogListener(this));
		builder.show();
	}
    
}
