/*
 * Hosts PlayerPickerView full screen in portrait. The view's spinner runs only between onResume
 * and onPause. A RESULT_OK from any child activity, whatever its request code, closes this screen
 * through closeGame, which dismisses the view's page and name popups and then finishes. Back opens
 * a quit confirmation whose buttons are handled by listener classes given this activity.
 */
package com.weltedor.powerbadukbd;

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

public class ProgiboActivity extends Activity
{
	public PlayerPickerView progiboView;
	
	public final void showExitDialog()
	{
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

		dialogBuilder.setTitle("최신기보 감상");
		dialogBuilder.setIcon(DrawableIds.i);
		dialogBuilder.setMessage("종료하겠습니까 ?");

		dialogBuilder.setPositiveButton("Cancel", new ActivityCancelListener(this));
		dialogBuilder.setNegativeButton("OK", new ActivityConfirmListener(this));

		dialogBuilder.show();
	}	
	
	/**
	 * Both popups must be non-null, because each is dismissed without a check before the activity
	 * finishes.
	 */
	public final void closeGame()
	{
		progiboView.pagePopup.dismiss();
		
		progiboView.namePopup.dismiss();
		
		this.finish();			
	}
	
	// results from other activity	
	@Override
	public void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		
		super.onActivityResult(requestCode, resultCode, data);
		
		
		// The request code is not checked, so a successful result from any child closes this
		// activity.
		if (resultCode == Activity.RESULT_OK) {
			
			closeGame();

		}
	}	
	
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	   	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); // full screen
		
		progiboView = new PlayerPickerView(this);
		
		setContentView(progiboView);
	 
    }

    @Override
	protected void onDestroy()
	{
		super.onDestroy();
	}
    
	/**
	 * KeyDown
	 */		
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
    	boolean eventHandled = false;
        	

		// Only the first Back event opens the dialog; a held key does not open more.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0))
		{
			showExitDialog();
			
			eventHandled = true;
		}
		else
		{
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
    		                            
                default: eventHandled = super.onKeyDown(keyCode, event); break;
			}
		}
		
    	return eventHandled;
    }	
	
	@Override
	protected void onPause()
	{
		// Stopped before super.onPause, so the spinner never runs in the background.
		progiboView.stopSpinner();
		
	    super.onPause();
	}
		  
	@Override
	protected void onResume()
	{
		super.onResume();
	
		// Also runs on the first resume after onCreate, which is where the spinner first starts.
		progiboView.startSpinner();
	}
    
  	
	
}
