/*
 * Hosts a CounterView full screen in landscape with the screen kept on. Each save method writes
 * one of the board's fields into the preferences file named by Config.optionKey. The back key asks
 * for confirmation through an exit dialog, and the volume keys change the music stream volume.
 */
package com.weltedor.powerbadukld;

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

import com.weltedor.board2.Config;

public class CounterActivity extends Activity {
	/**
	 * Set in onCreate; every save method reads it, so none of them may run before onCreate.
	 */
	public CounterView board;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // Window features must be requested before setContentView, which comes last here.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
	
		board = new CounterView(this);
		setContentView(board);
	}

	/**
	 * Each save method opens the same preferences file, writes one int and commits synchronously
	 * on the calling thread, so saving all five fields means five separate writes.
	 */
	public final void saveHour() {
		SharedPreferences prefs = this.getSharedPreferences(
				Config.optionKey, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("HOUR", board.hour);
		editor.commit();
	}
	
	public final void saveMinute() {
		SharedPreferences prefs = this.getSharedPreferences(
				Config.optionKey, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("MIN", board.minute);
		editor.commit();
	}
	
	public final void saveSecond() {
		SharedPreferences prefs = this.getSharedPreferences(
				Config.optionKey, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("SEC", board.second);
		editor.commit();
	}
	
	public final void saveCount() {
		SharedPreferences prefs = this.getSharedPreferences(
				Config.optionKey, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("COUNT", board.count);
		editor.commit();
	}

	public final void saveColor() {
		SharedPreferences prefs = this.getSharedPreferences(
				Config.optionKey, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("COLOR", board.color);
		editor.commit();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean b;
		// Only the first back event shows the dialog; repeats from a held key fall through to
		// super.onKeyDown.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			showExitDialog();
			b = true;
		}else if(keyCode == KeyEvent.KEYCODE_VOLUME_UP){
			// Returning true consumes the key, so the default volume handling is skipped;
			// FLAG_SHOW_UI shows the volume bar.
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
	
	/**
	 * The positive button is Cancel and only closes. The negative one is OK and goes to
	 * ClockExitListener.
	 */
	public final void showExitDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("바둑 초시계");
		builder.setIcon(DrawableIds.appIcon);
		final String msg = "종료하겠습니까 ?";
		builder.setMessage(msg);
		builder.setPositiveButton("Cancel", new ClockExitCancelListener(this));
		builder.setNegativeButton("OK", new ClockExitListener(this));
		// show() returns at once; the user's choice arrives later in the two listeners.
		builder.show();
	}
}
