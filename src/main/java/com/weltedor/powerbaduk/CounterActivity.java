/*
 * Shows a TimerView full screen in landscape and stores its values in the shared preferences file
 * named by AppConstants.PREFS_NAME. Each save method writes one TimerView field under its own key
 * (HOUR, MIN, SEC, COUNT or COLOR) and commits at once, so gameView must already be built by
 * onCreate before any of them runs. Back opens a confirmation dialog, the volume keys change the
 * music stream's volume, and every other key goes to the default handling.
 */
package com.weltedor.powerbaduk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.weltedor.board.AppConstants;

public class CounterActivity extends Activity {
	
	/**
	 * The "Cancel" label is on the positive button and "OK" is on the negative one, so match each
	 * listener to its label, not to its button slot.
	 */
	public final void showExitDialog() {
		AlertDialog.Builder dlgBuilder = new AlertDialog.Builder(this);
		dlgBuilder.setTitle("바둑 초시계");
		dlgBuilder.setIcon(DrawableIds.dialogIcon);
		dlgBuilder.setMessage("종료하겠습니까 ?");
		dlgBuilder.setPositiveButton("Cancel", new CancelListener(this));
		dlgBuilder.setNegativeButton("OK", new CounterExitClickListener(this));
		dlgBuilder.show();
	}
	
	/**
	 * Set once in onCreate. The save methods read its hours, minutes, seconds, count and
	 * colorIndex fields, so calling any of them before onCreate throws a NullPointerException.
	 */
	public TimerView gameView;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        gameView = new TimerView(this);
       
        setContentView(gameView); 
    }
    
	/**
	 * Each save opens its own editor and writes a single key, so saving one value leaves the other
	 * keys unchanged. commit writes synchronously before it returns.
	 */
	public final void saveHour() {
		SharedPreferences prefs;
		prefs = getSharedPreferences(AppConstants.PREFS_NAME, 0);
		SharedPreferences.Editor props = prefs.edit();
		props.putInt("HOUR", gameView.hours);
		props.commit();
	}
	public final void saveMinute() {
		SharedPreferences prefs;
		prefs = getSharedPreferences(AppConstants.PREFS_NAME, 0);
		SharedPreferences.Editor props = prefs.edit();
		props.putInt("MIN", gameView.minutes);
		props.commit();
	}
	
	public final void saveSecond() {
		SharedPreferences prefs;
		prefs = getSharedPreferences(AppConstants.PREFS_NAME, 0);
		SharedPreferences.Editor props = prefs.edit();
		props.putInt("SEC", gameView.seconds);
		props.commit();
	}

	public final void saveCount() {
		SharedPreferences prefs;
		prefs = getSharedPreferences(AppConstants.PREFS_NAME, 0);
		SharedPreferences.Editor props = prefs.edit();
		props.putInt("COUNT", gameView.count);
		props.commit();
	}
	
	public final void saveColor() {
		SharedPreferences prefs;
		prefs = getSharedPreferences(AppConstants.PREFS_NAME, 0);
		SharedPreferences.Editor props = prefs.edit();
		props.putInt("COLOR", gameView.colorIndex);
		props.commit();
	}
	
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	boolean rt = false;
        // Checking for a repeat count of 0 means holding Back opens one dialog, not one for each
        // auto-repeat event.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			showExitDialog();
			rt = true;
        } else if(keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
        	// The volume keys are consumed here. They always adjust the music stream and show the
        	// system volume UI.
        	AudioManager am = (AudioManager)getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        	am.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE,  AudioManager.FLAG_SHOW_UI);
        	rt = true;
        } else if(keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
        	AudioManager am = (AudioManager)getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        	am.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
        	rt = true;
        } else {
        	// Any other key gets the default Activity handling, and its result is returned.
        	rt = super.onKeyDown(keyCode, event);
        }        
    	return rt;
    }

}
