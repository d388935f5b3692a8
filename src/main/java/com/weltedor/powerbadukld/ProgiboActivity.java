/*
 * Shows a CounterDialog in a full-screen portrait window with the screen kept on. The view's
 * animation starts on resume and stops on pause. Any child activity that returns RESULT_OK,
 * whatever its request code, closes both of the view's popups and finishes this activity. Back
 * asks first through showExitDialog, and the volume keys adjust the music volume.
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

public class ProgiboActivity extends Activity{
	
	public CounterDialog progiView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN, 			 WindowManager.LayoutParams.FLAG_FULLSCREEN );
		progiView = new CounterDialog(this);
		setContentView(progiView);
	};
	@Override
	protected void onDestroy() {
		super.onDestroy();
	};
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	     // The request code is not checked, so any child that returns RESULT_OK closes this
	     // screen.
	     if(resultCode == RESULT_OK){
	    	 dismissAndFinish();	    	 
	     }
	 };
	 @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
		 
		boolean retVal = true;
		
		 switch (keyCode) {
			
		 	// Key code 4 is Back. The first press opens the dialog, and held repeats go to the
		 	// default handling.
		 	case 4: {
	    		if (event.getRepeatCount() == 0) {
	    			showExitDialog();
	    		} else {
	    			retVal = super.onKeyDown(keyCode, event);
	    		}
				break;
			}
	    	// Volume keys are consumed, since retVal stays true.
	    	case 24: { /* android.view.KeyEvent.KEYCODE_VOLUME_UP */
	    		AudioManager audioManager = (AudioManager)getApplicationContext().getSystemService(
	    								Context.AUDIO_SERVICE);
	    		audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, 
	    				AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
	    		break;
			}	    	
	    	case 25: { /* android.view.KeyEvent.KEYCODE_VOLUME_DOWN */
	    		AudioManager audioManager = (AudioManager)getApplicationContext().getSystemService(
						Context.AUDIO_SERVICE);
	    		audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
	    				AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
	    		break;
			}
	    	default: retVal = super.onKeyDown(keyCode, event); break;
		 }
	    
	    return retVal;
	 };
	/***************
	* Exit Dialog
	 ***************/ 
	public final void showExitDialog(){
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
   	    dialog.setTitle("최신기보 감상");
   	    
   	    dialog.setIcon(DrawableIds.icon);
   	    dialog.setMessage("종료하겠습니까 ?");
   	    // Positive is labelled Cancel and negative OK, each with a listener bound to this
   	    // activity.
   	    dialog.setPositiveButton("Cancel",
  			 	                   new ProgiboCancelListener(this));
   	    dialog.setNegativeButton("OK",
      	                           new ProgiboOkListener(this));
   	    dialog.show();
	}
	
	public final void dismissAndFinish(){
   	 	// popup2 is dismissed before popup1; both must exist when this runs.
   	 	progiView.popup2.dismiss();
   	 	progiView.popup1.dismiss();
   	 	finish();
	}
	@Override
	protected void onPause() {
		// The animation is stopped before the activity pauses and restarted after it resumes.
		progiView.stopAnimation();
		super.onPause();
	}
	@Override
	protected void onResume() {
		super.onResume();
		progiView.startAnimation();
	}
	
}
