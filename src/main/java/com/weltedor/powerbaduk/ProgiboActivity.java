/*
 * Builds a GameActivity2 as the entire content of this screen, passing it the activity. The timer
 * is started after super.onResume and stopped before super.onPause. Any launched screen that
 * returns RESULT_OK, whatever its request code, makes closeDialogs dismiss both popups and finish
 * this screen too. Back opens a confirmation dialog.
 */
package com.weltedor.powerbaduk;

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

/**
 * Portrait screen listing recent records in a GameActivity2. Its timer runs only while the
 * activity is resumed.
 */
public class ProgiboActivity extends Activity {
	/**
	 * Created in onCreate. The lifecycle methods and closeDialogs use it, so it must be set before
	 * any of them runs.
	 */
	public GameActivity2 view;
	
	public final void showExitDialog() {
		AlertDialog.Builder dlgBuilder = new AlertDialog.Builder(this);
		dlgBuilder.setTitle("최신기보 감상");
		dlgBuilder.setIcon(DrawableIds.dialogIcon);
		dlgBuilder.setMessage("종료하겠습니까 ?");
		dlgBuilder.setPositiveButton("Cancel", new ProgiboCancelListener(this));
		dlgBuilder.setNegativeButton("OK", new ProgiboOkListener(this));
		dlgBuilder.show();
	}
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);


        view = new GameActivity2(this);  
        setContentView(view); 
    } 
	@Override
    protected void onPause() {
    	// The timer stops before the activity counts as paused.
    	view.stopTimer();
        super.onPause();
	}
	@Override
    protected void onResume() {
        super.onResume();
        view.startTimer();
    }
    @Override
	protected void onDestroy() {
        super.onDestroy();
	}
    
	/**
	 * Dismisses popupSecond, then popupFirst, then finishes. Both popups are assumed to exist.
	 */
	public final void closeDialogs() {
		view.popupSecond.dismiss();
		view.popupFirst.dismiss();
		finish();
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// The request code is not checked, so any child screen returning RESULT_OK closes this
		// screen as well.
		if(resultCode == Activity.RESULT_OK) {
			closeDialogs();
		}
	}
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	boolean rt = false;

    	// A held Back key opens the dialog once, and the volume keys change the music stream's
    	// volume.
    	if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
    		showExitDialog();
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
    
    
}
