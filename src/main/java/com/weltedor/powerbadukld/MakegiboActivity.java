/*
 * Sets up a full-screen portrait window around a GameScreen2 and hides the soft keyboard. A file
 * picked with request code 1 is routed by extension to one of the editor's async methods. The
 * editor's ad view follows pause, resume and destroy. onDestroy also hides the keyboard again,
 * clears adReady, and dismisses and drops the ad popup. Back opens a confirm dialog, and the
 * volume keys change the music volume.
 */
package com.weltedor.powerbadukld;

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

/**
 * Game record editor screen, which hosts a GameScreen2.
 */
public class MakegiboActivity extends Activity{
	
	GameScreen2 editView;
	InputMethodManager inputManager;
	public int listPos = 0;
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// Only RESULT_OK with request code 1 is handled, and data must then be non-null. listPos
		// keeps the picked list position, 0 if absent.
		if (resultCode == RESULT_OK && requestCode == 1) {
			
			listPos = data.getIntExtra("listpos", 0);
			String file = data.getStringExtra("path");
			
			// The substring checks run in order: .ngf goes to loadFileAsync, .gib goes to
			// saveRecordAsync, and anything else goes to loadSgfAsync. "x.gib.ngf" matches .ngf
			// first.
			if(file.indexOf(".ngf") >= 0 || file.indexOf(".NGF") >= 0)
				editView.loadFileAsync(file);			
			else if(file.indexOf(".gib") >= 0 || file.indexOf(".GIB") >= 0)
				editView.saveRecordAsync(file);
			else 
				editView.loadSgfAsync(file);
		} 			
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		this.getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN, 			 WindowManager.LayoutParams.FLAG_FULLSCREEN );	
		editView = new GameScreen2(this);
		setContentView(editView);
        inputManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
	    // editView must exist before this call, because the window token comes from its settingsLayout.
	    inputManager.hideSoftInputFromWindow(editView.settingsLayout.getWindowToken(), 0);
	}
	@Override
	protected void onDestroy()
	{
		// After super.onDestroy the keyboard is hidden with settingsLayout's token, and the ad
		// popup, which must be non-null here, is dismissed and dropped.
		editView.adView.destroy();
		super.onDestroy();
		inputManager.hideSoftInputFromWindow(editView.settingsLayout.getWindowToken(), 0);		
		editView.adReady = false;
		editView.adPopup.dismiss();
		editView.adPopup = null;
		
	}
   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
	  	boolean retVal = true;
	  	switch (keyCode) { 
	  		// Key code 4 is Back. The first press opens the dialog, and held repeats go to the
	  		// default handling.
	  		case 4:{
		    	if (event.getRepeatCount() == 0) {
		    		showExitDialog();
		    	} else {
		    		retVal = super.onKeyDown(keyCode, event);
		    	}
				break;
			}
	  		// Volume keys are consumed, since retVal stays true.
	  		case 24:{ // android.view.KeyEvent.KEYCODE_VOLUME_UP
	            AudioManager audioManager = (AudioManager)getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
	            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
				break;
			}	    	
	  		case 25:{ // android.view.KeyEvent.KEYCODE_VOLUME_DOWN
	            AudioManager audioManager = (AudioManager)getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
	            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
				break;
			}
	  		default: retVal = super.onKeyDown(keyCode, event); break;
	  	}
	  	return retVal;
   }
   @Override
   protected void onPause(){
	   // The ad is paused before the activity pauses and resumed after it resumes.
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
   public final void showExitDialog(){
	   AlertDialog.Builder dialog = new AlertDialog.Builder(this);
	   dialog.setTitle("기보 제작");
	   dialog.setIcon(DrawableIds.icon);
	   dialog.setMessage("종료하겠습니까 ?");
	   // Positive is labelled Cancel and negative OK; both listeners receive this activity.
	   dialog.setPositiveButton("Cancel",
	               new MakegiboCancelListener(this));
	   dialog.setNegativeButton("OK",
	        new MakegiboOkListener(this));
	   dialog.show();
   }
}
