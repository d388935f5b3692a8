/*
 * Runs the main menu: MenuPanel full screen in portrait, with a partial wake lock held while the
 * activity is in the foreground. Pause and resume forward to the panel's ad view and timer. Back
 * closes at once through closeApp, which dismisses the panel's popup, releases SoundPlayer and
 * finishes. onDestroy destroys the ad view, releases the wake lock if held, and then ends the
 * whole process with System.exit(0).
 */
package com.weltedor.powerbadukbd;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;

public class MainActivity extends Activity
{
	PowerManager powerManager;
	/**
	 * Every release below is guarded by isHeld, because releasing a wake lock that is not held
	 * throws a RuntimeException.
	 */
	PowerManager.WakeLock wakeLock;
	

//views
	MenuPanel mainView = null;
	PlayerPickerView secondaryView = null;
	
	public final void closeApp()
	{
		// Cleared before the popup is dismissed; the popup must still be non-null here, and it is
		// nulled afterwards.
		mainView.popupReady = false;
		
		mainView.popup.dismiss();
		mainView.popup = null;
		
		SoundPlayer player = MenuPanel.soundPlayer;
		
		// Release is called statically on SoundPlayer itself.
		SoundPlayer.release();
		
		this.finish();		
	}
	
	/**
	 * Menu button: asks first, and OK takes the Back key's path through closeApp.
	 */
	public final void showBannerPopup()
	{
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setTitle(DrawableIds2.drawable);
		dialog.setIcon(DrawableIds.i);
		dialog.setMessage("종료하겠습니까 ?");
		// Cancel hands the panel to DismissClickListener, and OK hands this activity to
		// QuitDialogListener.
		dialog.setPositiveButton("Cancel", new DismissClickListener(mainView));
		dialog.setNegativeButton("OK", new QuitDialogListener(this));
		dialog.show();
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState)
    {		
        super.onCreate(savedInstanceState);
		
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // 세로모드 
		requestWindowFeature(Window.FEATURE_NO_TITLE); //타이틀 삭제
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); // Screen lock 
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); // full screen
	
		//wearkLockCheck용 변수 
		powerManager = (PowerManager)getSystemService(Context.POWER_SERVICE);
		//WearkLock 
		wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "hard_WakeAlways");
		// A partial wake lock keeps the CPU running while this activity is in the foreground. It
		// is released in onPause and taken again in onResume.
		wakeLock.acquire();
		
		mainView = new MenuPanel(this);
		
		setContentView(mainView);		
    }

    @Override
    protected void onDestroy()
    {    	  
		mainView.adView.destroy();
		// The lock may already have been released in onPause, hence the check.
		if(wakeLock.isHeld() == true)
		{
			wakeLock.release();
		}
		
		super.onDestroy();
		
		// Ends the process after normal teardown, so static state such as sound resources does not
		// survive into the next launch.
		System.exit(0);
    }
  	
	@Override
	protected void onPause()
	{
       // Pause the Ad
		if (mainView.adView.isShown())
		{
         mainView.adView.loadAd(new AdRequest.Builder().build());
       }
       mainView.adView.pause();
       
        // The panel's timer is stopped before the wake lock is released, so nothing keeps ticking
        // without the lock.
        mainView.stopTimer();
        
        if(wakeLock.isHeld() == true)
        {
            wakeLock.release();
        }
        
        super.onPause();
	}
	  
	@Override
	protected void onResume()
	{
		super.onResume();
	
		mainView.adView.resume();
		 
	    mainView.startTimer();
	    
	    // Takes the lock back after onPause released it; the check avoids acquiring it twice on
	    // the first resume after onCreate.
	    if(wakeLock.isHeld() == false)
	    {
	        wakeLock.acquire();
	    }
	}
	
	/**
	 * KeyDown
	 */		
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
    	boolean eventHandled = false;
        	

		// Back leaves right away through closeApp, without a confirmation dialog.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0))
		{
			closeApp();
			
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

}
