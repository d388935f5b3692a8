/*
 * Shows a MenuView full screen in portrait and ties its animation to the activity's lifecycle.
 * onPause calls stopAnimation before super.onPause, and onResume calls restartTimer after
 * super.onResume. The volume keys change the music stream's volume. Back and every other key get
 * the default Activity handling, so Back closes the screen without asking.
 */
package com.weltedor.powerbaduk;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

public class GDBActivity extends Activity {
	MenuView gdbView;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        gdbView = new MenuView(this);
       
        setContentView(gdbView); 
    }

	@Override
    protected void onPause() {
		// Stopped before super.onPause, so the view stops animating before the activity counts as
		// paused.
		gdbView.stopAnimation();
        super.onPause();
	}
	@Override
    protected void onResume() {
        super.onResume();
        // Restarted only after super.onResume, so the animation never runs on a screen that is not
        // yet resumed.
        gdbView.restartTimer();
    }
	@Override
    protected void onStop() {
        super.onStop();
    }
	@Override
	protected void onDestroy() {
        super.onDestroy();
	}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	boolean rt = false;
    	// Both volume keys are consumed and show the system volume UI.
    	if(keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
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
