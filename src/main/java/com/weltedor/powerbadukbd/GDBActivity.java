/*
 * Shows MainMenuView full screen in portrait with the screen kept on. The view's animation is
 * stopped in onPause and its timer started in onResume, so it only runs while the activity is in
 * the foreground. The volume keys change the music stream with the system panel shown, and every
 * other key, Back included, gets the default Activity handling.
 */
package com.weltedor.powerbadukbd;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

public class GDBActivity extends Activity {
	
	/**
	 * Built in onCreate; onPause and onResume both call into it, and Android always runs onCreate
	 * before the first onResume.
	 */
	MainMenuView gameView;	
	
	//==============================================================================================
	//[ Activity event ]
	//==============================================================================================
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); 
		// Must be requested before setContentView, which Android requires for window features.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); 
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); 

		gameView = new MainMenuView(this);
		setContentView(gameView);
		
	}

	@Override
	protected void onDestroy() {		
		super.onDestroy();
	}

	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
		boolean eventHandled = false;
	
			switch(keyCode)
			{
				//볼륨 
				case KeyEvent.KEYCODE_VOLUME_UP:
                {
    				AudioManager audioManager = (AudioManager)getApplicationContext().getSystemService(Context.AUDIO_SERVICE);

                    audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);

                    eventHandled = true;
				}
	        	break;
					
				case KeyEvent.KEYCODE_VOLUME_DOWN:
	            {
                    AudioManager audioManager = (AudioManager)getApplicationContext().getSystemService(Context.AUDIO_SERVICE);

                    audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);

                    eventHandled = true;
	            }
			    break;
    		                            
                // Back and all other keys take Activity's default path, so Back leaves without
                // confirmation.
                default: eventHandled = super.onKeyDown(keyCode, event);
			}

        return eventHandled;
    }

	@Override
	protected void onPause() {
		// Stops the animation before the activity gives up the foreground.
		gameView.stopAnimation();
		
	    super.onPause();
	}
	
	@Override
	protected void onResume() {		
	    super.onResume();	 	        
	    // Also runs on the first resume right after onCreate, so this is where the timer starts
	    // for the first time.
	    gameView.startTimer();
	}

	@Override
	protected void onStop() {		
		super.onStop();
	}
	
	
}
