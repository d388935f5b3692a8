/*
 * Shows a ProblemPanel full screen in portrait, using the database id and name read from the
 * launching intent. Pause, resume and destroy are passed on to the panel's adView. releaseAndClose
 * dismisses the panel's popup and loader, recycles and nulls six bitmaps on the inner board view,
 * and finishes. onDestroy calls it only while popupWindow is still non-null, so that field shows
 * whether cleanup has already run.
 */
package com.weltedor.powerbaduk;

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

public class Gibo2Activity extends Activity {
	ProblemPanel boardView;
	/**
	 * The constructor sets 1 here and "" in dbName. onCreate then replaces both with the intent
	 * extras.
	 */
	public int dbId;
	public String dbName;
	public int startMode = 0;
	
	public Gibo2Activity() {
		dbId = 1;
		dbName = "";
	}
	
	/**
	 * After this the board's stone and mark bitmaps are recycled and their fields null, so the
	 * board cannot draw them again. Nulling popupWindow stops onDestroy from running this a second
	 * time.
	 */
	public final void releaseAndClose() {
		boardView.canShowAd = false;
		boardView.popupWindow.dismiss();
		boardView.popupWindow = null;
		boardView.loader.dismiss();
		boardView.boardView.blackStone.recycle();
		boardView.boardView.blackStone = null;
		boardView.boardView.whiteStone.recycle();
		boardView.boardView.whiteStone = null;
		boardView.boardView.blackMark.recycle();
		boardView.boardView.blackMark = null;
		boardView.boardView.whiteMark.recycle();
		boardView.boardView.whiteMark = null;
		boardView.boardView.lastBlackMark.recycle();
		boardView.boardView.lastBlackMark = null;
		boardView.boardView.lastWhiteMark.recycle();
		boardView.boardView.lastWhiteMark = null;
		finish();
	}
	
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
		Intent i = getIntent();
		// DB_ID falls back to 1 when the extra is missing. getStringExtra returns null for a
		// missing DB_NAME, which overwrites the constructor's "".
		dbId = i.getIntExtra("DB_ID", 1);
		dbName = i.getStringExtra("DB_NAME");
		
        // Must come before setContentView, as Android requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        boardView = new ProblemPanel(this);  
        setContentView(boardView); 
    } 
	
    @Override
    protected void onPause() {
    	// The ad is paused before super.onPause and resumed after super.onResume, which keeps it
    	// inside the activity's resumed period.
    	boardView.adView.pause();
    	super.onPause();
    }
    @Override
    protected void onResume() {
        super.onResume();
        boardView.adView.resume();
    }
    @Override
    protected void onStop() {
        super.onStop();
    }
	@Override
	protected void onDestroy() {
		// The ad view is always destroyed. Bitmap cleanup runs only if releaseAndClose has not
		// already nulled popupWindow.
		boardView.adView.destroy();
		if (boardView.popupWindow != null) {
			releaseAndClose();
		}
		super.onDestroy();
	}
    
    public final void showExitDialog() {
		AlertDialog.Builder dlgBuilder = new AlertDialog.Builder(this);
		// As on the other screens, "Cancel" sits on the positive button and "OK" on the negative
		// one.
		dlgBuilder.setTitle("묘수 풀이");
		dlgBuilder.setIcon(DrawableIds.dialogIcon);
		dlgBuilder.setMessage("종료하겠습니까 ?");
		dlgBuilder.setPositiveButton("Cancel", new EmptyDialogListener(this));
		dlgBuilder.setNegativeButton("OK", new RetryDialogListener(this));
		dlgBuilder.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	boolean rt = false;

    	// A repeat count of 0 makes a held Back key open only one dialog.
    	if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			showExitDialog();
        	rt = true;
        } else if(keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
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
