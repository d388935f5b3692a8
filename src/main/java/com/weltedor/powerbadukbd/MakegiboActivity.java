/*
 * Hosts GameScreen2, a game record editor, full screen in portrait, and hides the soft keyboard
 * once the view is set. When a child activity started with request code 1 returns RESULT_OK, the
 * returned path picks the loader by substring: .ngf, then .gib, otherwise SGF. The editor's ad
 * view follows the activity's pause, resume and destroy. onDestroy also hides the keyboard and
 * dismisses and nulls the editor's ad popup. Back opens a quit confirmation whose buttons are
 * handled by listener classes given this activity.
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
import android.view.inputmethod.InputMethodManager;

public class MakegiboActivity extends Activity
{
	GameScreen2 editorView;
	
	/**
	 * Fetched once in onCreate and reused in onDestroy.
	 */
	InputMethodManager inputManager;
	
// activity
	public int listPosition = 0;
	
// helpers

	public final void showExitDialog()
	{
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

		dialogBuilder.setTitle("기보 제작");
		dialogBuilder.setIcon(DrawableIds.i);
		dialogBuilder.setMessage("종료하겠습니까 ?");

		dialogBuilder.setPositiveButton("Cancel", new MakegiboCancelListener(this));
		dialogBuilder.setNegativeButton("OK", new MakegiboOkListener(this));

		dialogBuilder.show();
	}
	
	// results from other activity	
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		
		super.onActivityResult(requestCode, resultCode, data);
		
		if (resultCode == Activity.RESULT_OK && requestCode == 1) {
			// The list row passed back by the child activity is stored here.
			listPosition = data.getIntExtra("listpos", 0);
			String resultPath = data.getStringExtra("path");
		
			
			// indexOf matches anywhere in the path, so "x.ngf.sgf" is loaded as NGF, and any path
			// without ".ngf" or ".gib" goes to the SGF loader.
			if (resultPath.indexOf(".ngf") >= 0 || resultPath.indexOf(".NGF") >= 0) editorView.loadNgfAsync(resultPath);
		    else if (resultPath.indexOf(".gib") >= 0 || resultPath.indexOf(".GIB") >= 0) editorView.loadGibAsync(resultPath);
		    else editorView.loadSgfAsync(resultPath);		
		
		}
		

	}

// default activity
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); // full screen
	
		editorView = new GameScreen2(this);
		
		setContentView(editorView);
		
		inputManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		// Uses the action panel's window token to hide any soft keyboard, with flags 0.
		inputManager.hideSoftInputFromWindow(editorView.actionPanel.getWindowToken(), 0);
    }
	
    @Override
	protected void onDestroy()
	{
		editorView.adView.destroy();
		super.onDestroy();
	
		inputManager.hideSoftInputFromWindow(editorView.actionPanel.getWindowToken(), 0);
		
		// Cleared before the popup is dismissed; the popup must be non-null here because there is
		// no check.
		editorView.popupEnabled = false;
		editorView.adPopup.dismiss();
		editorView.adPopup = null;		
	}
    
	
	@Override
	protected void onPause()
	{
	  editorView.adView.pause();
	  super.onPause();
	}
	  
	@Override
	protected void onResume()
	{
	  super.onResume();
	  editorView.adView.resume();
	}
  	
	@Override
	protected void onStop()
	{
      super.onStop();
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
}
