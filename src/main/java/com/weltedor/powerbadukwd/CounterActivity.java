/*
 * Hosts the countdown clock screen in landscape, full screen and kept awake, with a CountdownView
 * as its whole content. Each save method writes one of the view's hour, minute, second, count and
 * color values to the shared option preferences and commits at once. Back asks to quit through a
 * dialog, and the volume keys adjust the media stream.
 */
package com.weltedor.powerbadukwd;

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

import com.weltedor.board3.Constants;

public class CounterActivity extends Activity {
	public CountdownView gameView;

	/**
	 * The dialog does not block; the answer arrives later through ConfirmExitListener or
	 * EmptyDialogClickListener.
	 */
	public final void showExitDialog() {
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		alert.setTitle("바둑 초시계");
		alert.setIcon(DrawableIds.dialogIcon);
		alert.setMessage("종료하겠습니까 ?");
		alert.setPositiveButton("Cancel", new EmptyDialogClickListener(this));
		alert.setNegativeButton("OK", new ConfirmExitListener(this));
		alert.show();
	}

	public final void saveHour() {
		// Each save opens its own editor and commits synchronously, so the value is written when
		// the method returns.
		SharedPreferences settings = getSharedPreferences(Constants.optionKey, 0);
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt("HOUR", gameView.hour);
		editor.commit();
	}
	
	public final void saveMinute() {
		SharedPreferences settings = getSharedPreferences(Constants.optionKey, 0);
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt("MIN", gameView.minute);
		editor.commit();
	}
	
	public final void saveSecond() {
		SharedPreferences settings = getSharedPreferences(Constants.optionKey, 0);
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt("SEC", gameView.second);
		editor.commit();
	}
	
	public final void saveCount() {
		SharedPreferences settings = getSharedPreferences(Constants.optionKey, 0);
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt("COUNT", gameView.count);
		editor.commit();
	}
	
	public final void saveColor() {
		SharedPreferences settings = getSharedPreferences(Constants.optionKey, 0);
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt("COLOR", gameView.color);
		editor.commit();
	}
	
	@Override
	protected void onCreate( Bundle savedInstanceState ) {
		super.onCreate(savedInstanceState);
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		// requestWindowFeature must come before setContentView, or the framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(
		        WindowManager.LayoutParams.FLAG_FULLSCREEN,
		        WindowManager.LayoutParams.FLAG_FULLSCREEN );
		// 초기 화면 설정
		gameView = new CountdownView(this);
		setContentView(gameView);
	}

	public boolean onKeyDown(int keyCode, KeyEvent msg) {
		boolean ret = false;
		// Repeats of a held Back key skip this branch and fall through to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && msg.getRepeatCount() == 0) {
			ret = true;
			showExitDialog();
		}
		else if ( keyCode == KeyEvent.KEYCODE_VOLUME_UP ) {
			// Volume keys change the music stream and show the system volume bar; returning true
			// keeps the default handling out.
			AudioManager audioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
			audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
			ret = true;
		}
		else if ( keyCode == KeyEvent.KEYCODE_VOLUME_DOWN ) {
			AudioManager audioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
			audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
			ret = true;
		}
		// Any other key goes to the framework.
		if ( ret==false ) {
			ret = super.onKeyDown(keyCode, msg);
		}
		return ret;
	}	
	
}
