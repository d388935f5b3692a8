/*
 * Game record viewer screen. It opens a full-screen, portrait window with the screen kept on and
 * shows a GameView. A file picked in a child activity with request code 1 comes back through
 * onActivityResult and is sent by extension to one of three GameView loaders. Back asks before
 * leaving, the volume keys change the music volume, and GameView's ad view follows pause, resume
 * and destroy. releaseResources needs adPopup and all six BoardView bitmaps to be non-null.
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

public class GiboActivity extends Activity{
	
	public String dataPath = null;
	public int listPos = 0;
	GameView gameView;
	int startMode;
	static public int MODE_IDLE = 0;
	static public int MODE_PLAY = 1;
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// Only RESULT_OK with request code 1 is handled. data and its "path" extra must then be
		// non-null; "listpos" defaults to 0.
		if (resultCode == RESULT_OK && requestCode == 1) {
			
			listPos = data.getIntExtra("listpos", 0);
			String file = data.getStringExtra("path");
			
			// The extension test is a substring match, so "a.ngf.txt" also goes to
			// loadFromResource. A name matching neither .ngf nor .gib goes to loadGameFromUrl.
			if(file.indexOf(".ngf") >= 0 || file.indexOf(".NGF") >= 0)
				gameView.loadFromResource(file);
			else if(file.indexOf(".gib") >= 0 || file.indexOf(".GIB") >= 0)
				gameView.loadPuzzle(file);
			else
				gameView.loadGameFromUrl(file);
		} 			
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		this.getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN, 			 WindowManager.LayoutParams.FLAG_FULLSCREEN );
		dataPath = getIntent().getStringExtra("DATA");
		// A "DATA" extra sets startMode to MODE_REVIEW; without it startMode keeps the int default
		// 0.
		if(dataPath!=null)
			startMode = GameView.MODE_REVIEW;
		gameView = new GameView(this);
		setContentView(gameView);
	}
	@Override
	protected void onDestroy()
	{
		gameView.adView.destroy();
		// releaseResources sets adPopup to null before it calls finish. When that finish leads
		// back here, the check skips a second release.
		if (gameView.adPopup != null)
			releaseResources();
		super.onDestroy();
	}
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	boolean retVal = true;
    	switch (keyCode) {
    		// Key code 4 is Back. Only the first press (repeat count 0) opens the dialog; held
    		// repeats go to the default handling.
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
	
	public final void showExitDialog(){
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setTitle("기보 감상");
		dialog.setIcon(DrawableIds.icon);
		dialog.setMessage("종료하겠습니까 ?");
		// The positive button carries the Cancel label and the negative button OK; each gets its
		// own listener bound to this activity.
		dialog.setPositiveButton("Cancel",
                new DialogCancelListener(this));
		dialog.setNegativeButton("OK",
                new DialogConfirmListener(this));
		dialog.show();
	}
	
	public final void releaseResources(){
		// ready is cleared first, then the popup is dismissed and dropped, and each bitmap is
		// recycled and nulled. BoardView's null checks keep any later draw from touching a
		// recycled bitmap.
		gameView.ready = false;
		
		gameView.adPopup.dismiss();
		gameView.adPopup = null;
		
		gameView.boardView.blackStone.recycle();
		gameView.boardView.blackStone = null;
		gameView.boardView.whiteStone.recycle();
		gameView.boardView.whiteStone = null;
		gameView.boardView.blackMark.recycle();
		gameView.boardView.blackMark = null;
		gameView.boardView.whiteMark.recycle();
		gameView.boardView.whiteMark = null;
		gameView.boardView.lastBlackMark.recycle();
		gameView.boardView.lastBlackMark = null;
		gameView.boardView.lastWhiteMark.recycle();
		gameView.boardView.lastWhiteMark = null;
		
		
		
		finish();
	}
	@Override
	protected void onPause() {		
		// The ad is paused before the activity pauses and resumed after it resumes.
		gameView.adView.pause();
		super.onPause();
	}
	@Override
	protected void onResume() {
		super.onResume();
		gameView.adView.resume();
	}
	@Override
	protected void onStop() {
		super.onStop();
	}
}
