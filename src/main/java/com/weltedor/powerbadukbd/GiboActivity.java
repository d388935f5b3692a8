/*
 * Hosts GoBoardView full screen in portrait for viewing game records. A "DATA" extra from the
 * launcher switches the mode before the board is built. When a child activity started with request
 * code 1 returns RESULT_OK, its "path" extra picks the loader by substring: .ngf, then .gib,
 * otherwise SGF. closeGame deactivates the board, dismisses its ad popup, recycles and nulls six
 * bitmaps held by board.boardCanvas, and finishes; onDestroy calls it only while board.adPopup is
 * still set. Back opens a quit confirmation.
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

public class GiboActivity extends Activity
{
	GoBoardView board;

// activity
	public String dataExtra = null;
	public int listPosition = 0;
	
// game mode

	static public int MODE_IDLE = 0;
	/**
	 * Mode values; mode itself starts at Java's default of 0, which equals MODE_IDLE.
	 */
	static public int MODE_PLAYING = 1;
	
	/**
	 * Left at 0 unless onCreate finds a "DATA" extra, and it is set before the board is created.
	 */
	int mode;

// helpers

	public final void showExitDialog()
	{
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

		dialogBuilder.setTitle("기보 감상");
		dialogBuilder.setIcon(DrawableIds.i);
		dialogBuilder.setMessage("종료하겠습니까 ?");

		dialogBuilder.setPositiveButton("Cancel", new NoOpDialogListener2(this));
		dialogBuilder.setNegativeButton("OK", new ExitDialogListener(this));

		dialogBuilder.show();
	}

	public final void closeGame()
	{
		// Cleared first, before the ad popup is dismissed.
		board.active = false;		
		
		board.adPopup.dismiss();
		board.adPopup = null;
		
	// clean bitmaps
		
		board.boardCanvas.blackBitmap.recycle();
		// Each bitmap is recycled and then nulled, so no field is left pointing at a recycled
		// bitmap.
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
		
      	this.finish();
	}
	
	// results from other activity	
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		
		super.onActivityResult(requestCode, resultCode, data);
		
		
		// Only request code 1 is acted on, and data is read only when the result is RESULT_OK.
		if (resultCode == Activity.RESULT_OK && requestCode == 1) {
			// The list row passed back by the child activity is stored here.
			listPosition = data.getIntExtra("listpos", 0);
			String resultPath = data.getStringExtra("path");
		
		    // indexOf matches anywhere in the path, so "a.ngf.sgf" goes to the NGF loader, "b.GIB"
		    // to the GIB loader, and .sgf, .xgf or .vgf files to the SGF loader.
		    if (resultPath.indexOf(".ngf") >= 0 || resultPath.indexOf(".NGF") >= 0) board.loadNgfAsync(resultPath);
		    else if (resultPath.indexOf(".gib") >= 0 || resultPath.indexOf(".GIB") >= 0) board.loadGibAsync(resultPath);
		    else board.loadSgfAsync(resultPath);		
		
		}
		

	}
	

// default activity
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); // full screen
		
		Intent intent = getIntent();
	
		dataExtra = intent.getStringExtra("DATA");
	
        if (dataExtra != null)
        {
        	// Must be set before GoBoardView is constructed just below.
        	mode = GoBoardView.MODE_ALTERNATE;
        }
	
		board = new GoBoardView(this);
		setContentView(board);

    }
    
	@Override
	protected void onDestroy()
	{
		board.adView.destroy();
		// closeGame nulls adPopup, so this check skips cleanup that has already run.
		if (board.adPopup != null)
		{
			closeGame();
		}
		super.onDestroy();
	}
	
	@Override
	protected void onPause()
	{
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
