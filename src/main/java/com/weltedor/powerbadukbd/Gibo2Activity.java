/*
 * Hosts BoardView2 full screen in portrait, first reading a database id ("DB_ID", default 1) and
 * name ("DB_NAME") from the launching intent. The ad view on the board follows the activity's
 * pause, resume and destroy. closeGame dismisses the board's popup and loading dialog, recycles
 * and nulls six bitmaps held by board.boardCanvas, and finishes. onDestroy calls it only while
 * board.popupPanel is still set, and closeGame nulls that field. Back opens a quit confirmation
 * whose buttons are handled by listener classes given this activity.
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

public class Gibo2Activity extends Activity
{
	BoardView2 board;
	
// activity
	
	public int databaseId = 1;

	/**
	 * getStringExtra returns null when "DB_NAME" is absent, which replaces this empty default.
	 */
	public String databaseName = "";
	
	public int startIndex = 0;

// helpers

	public final void closeGame()
	{
		// Cleared first, before the popup and dialog are dismissed.
		board.adReady = false;		
		board.popupPanel.dismiss();
		board.popupPanel = null;
		
		board.loadingDialog.dismiss();
		
	// clean bitmaps
		
		board.boardCanvas.blackBitmap.recycle();
		// Each bitmap is recycled to free its pixel memory and then nulled, so no field is left
		// pointing at a recycled bitmap.
		board.boardCanvas.blackBitmap = null;
	 	
		board.boardCanvas.whiteBitmap.recycle();
		board.boardCanvas.whiteBitmap = null;
	 
		board.boardCanvas.blackMarkBitmap.recycle();
		board.boardCanvas.blackMarkBitmap = null;
	 
		board.boardCanvas.whiteMarkBitmap.recycle();
		board.boardCanvas.whiteMarkBitmap = null;
		
		board.boardCanvas.lastMoveBitmap.recycle();
		board.boardCanvas.lastMoveBitmap = null;
	 	
		board.boardCanvas.lastMoveMarkBitmap.recycle();
		board.boardCanvas.lastMoveMarkBitmap = null;
		
      	// Finishes only after every resource above has been released.
      	this.finish();
	}
	
// default activity
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        Intent intent = getIntent();
        
        // Falls back to 1 when the caller passed no id.
        databaseId = intent.getIntExtra("DB_ID", 1);
        databaseName = intent.getStringExtra("DB_NAME");
        
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); // full screen

		board = new BoardView2(this);
		setContentView(board);

    }
    
	@Override
	protected void onDestroy()
	{
		// The ad view is destroyed before the board's own cleanup and before super.onDestroy.
		board.adView.destroy();
		if (board.popupPanel != null)
		{
			closeGame();
		}
		super.onDestroy();
	}
	
	@Override
	protected void onPause()
	{
	  // The ad is paused before super.onPause and resumed after super.onResume, so it only runs
	  // while the activity is active.
	  board.adView.pause();
	  super.onPause();
	}
	  
	@Override
	protected void onResume()
	{
	  super.onResume();
	  board.adView.resume();
	}
  	
	@Override
	protected void onStop()
	{
      super.onStop();
	}	
	
	public final void showExitDialog()
	{
	  AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

	  dialogBuilder.setTitle("묘수 풀이");
	  dialogBuilder.setIcon(DrawableIds.i);
	  dialogBuilder.setMessage("종료하겠습니까 ?");

	  dialogBuilder.setPositiveButton("Cancel", new NoOpDialogListener(this));
	  dialogBuilder.setNegativeButton("OK", new RetryDialogListener(this));

	  dialogBuilder.show();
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
