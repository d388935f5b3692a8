/*
 * Hosts a full-screen, portrait ProblemListView for browsing recent records, with the screen kept
 * on. Its loading is stopped in onPause and started again in onResume. When any activity it
 * launched returns RESULT_OK, both of its popups close and this screen ends. Back opens a
 * confirmation dialog, and the volume keys adjust the music stream.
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

public class ProgiboActivity extends Activity {

	public ProblemListView view;

	public final void showExitDialog() {
		AlertDialog.Builder d = new AlertDialog.Builder(this);
		d.setTitle("최신기보 감상");
		d.setIcon(DrawableIds.i);
		d.setMessage("종료하겠습니까 ?");
		d.setPositiveButton("Cancel", new ProgiboCancelListener(this));
		d.setNegativeButton("OK", new ProgiboOkListener(this));
		d.show();
	}
	public final void closeDialogsAndFinish() {
		// Both popups are dismissed before finish, so boardPopup and levelPopup must both be set
		// when this runs.
		view.boardPopup.dismiss();
		view.levelPopup.dismiss();
		finish();
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The request code is not checked, so RESULT_OK from any launched activity ends this
		// screen.
		if (resultCode == RESULT_OK) {
			closeDialogsAndFinish();
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		view = new ProblemListView(this);
		setContentView(view);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = false;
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
		// Loading is stopped before the activity pauses and restarted only once it has resumed.
		view.stopLoading();
		super.onPause();
	}
	@Override
	protected void onResume() {
		super.onResume();
		view.startLoading();
	}
}
