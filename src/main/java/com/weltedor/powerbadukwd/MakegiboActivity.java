/*
 * Hosts a full-screen, portrait GameScreen2 for building a game record, keeping the screen on and
 * hiding the soft keyboard both on start and on destroy. A file chosen in an activity started with
 * request code 1 returns a path and list position, and the path picks the loader. Back asks for
 * confirmation, and the volume keys adjust the music stream. Pause, resume and destroy reach the
 * screen's ad view.
 */
package com.weltedor.powerbadukwd;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

public class MakegiboActivity extends Activity {

	GameScreen2 editView;
	public int listPos = 0;
	InputMethodManager inputMethodManager;
	
	public final void showExitDialog() {
		AlertDialog.Builder d = new AlertDialog.Builder(this);
		d.setTitle("기보 제작");
		d.setIcon(DrawableIds.i);
		d.setMessage("종료하겠습니까 ?");
		d.setPositiveButton("Cancel", new NoOpDialogListener(this));
		d.setNegativeButton("OK", new FinishDialogListener(this));
		d.show();
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK)  {					
			if (requestCode == 1) {
				// Defaults to 0 when the result has no listpos extra.
				listPos = data.getIntExtra("listpos", 0);	
				// A null path would throw at the indexOf checks below.
				String path = data.getStringExtra("path");
				// The path is matched by substring in all-lower or all-upper case. .ngf and .gib
				// have their own loaders, and anything else is loaded as SGF.
				if (path.indexOf(".ngf") >= 0 || path.indexOf(".NGF") >= 0) {
					editView.loadNgfInBackground(path);
				}
				else if (path.indexOf(".gib") >= 0 || path.indexOf(".GIB") >= 0) { 
					editView.loadGibInBackground(path);
				}
				else {
					editView.loadSgfInBackground(path);
				}
			}
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		editView = new GameScreen2(this);
		setContentView(editView);
		// INPUT_METHOD_SERVICE is the Context constant, reached through this class.
		inputMethodManager = (InputMethodManager)getSystemService(MakegiboActivity.INPUT_METHOD_SERVICE);
		// Uses the input layout's window token, so the editing screen starts with its soft
		// keyboard hidden.
		inputMethodManager.hideSoftInputFromWindow(editView.inputLayout.getWindowToken(), 0);
	}
	@Override
	protected void onDestroy() {
		editView.adView.destroy();
		super.onDestroy();
		// The keyboard is hidden after super.onDestroy, still through editView's input layout.
		inputMethodManager.hideSoftInputFromWindow(editView.inputLayout.getWindowToken(), 0);
		editView.bannerReady = false;
		// bannerPopup is dismissed and nulled with no null check, so it must still be set when the
		// activity is destroyed.
		editView.bannerPopup.dismiss();
		editView.bannerPopup = null;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = false;
		// Only the first Back event opens the dialog, so holding the key does not stack dialogs.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
			showExitDialog();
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

	@Override
	protected void onPause() {
		editView.adView.pause();
		super.onPause();
	}
	@Override
	protected void onResume() {
		super.onResume();
		editView.adView.resume();
	}
	@Override
	protected void onStop() {
		super.onStop();
	}

}
