/*
 * Hosts a full-screen, portrait GoBoardView for viewing game records, with the screen kept on. A
 * file picked in an activity started with request code 1 returns its path and list position, and
 * the path's extension chooses the NGF, GIB or SGF background loader. Back opens a confirmation
 * dialog instead of leaving at once, and the volume keys drive the music stream. Pause, resume and
 * destroy are passed on to the board's ad view.
 */
package com.weltedor.powerbadukwd;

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

public class GiboActivity extends Activity {	

	GoBoardView board;

	int viewMode;
	/**
	 * Set from the "DATA" intent extra. When it is present, viewMode becomes MODE_ALT before the
	 * GoBoardView is constructed.
	 */
	public String dataPath = null;	
	public static int MODE_NEW = 0;
	public static int MODE_LOAD = 1;
	public int listPos = 0;

	public final void showExitDialog() {
		AlertDialog.Builder d = new AlertDialog.Builder(this);
		d.setTitle("기보 감상");
		d.setIcon(DrawableIds.i);
		d.setMessage("종료하겠습니까 ?");
		// The positive button carries the Cancel label and the negative button carries OK.
		d.setPositiveButton("Cancel", new DialogNoOpListener(this));
		d.setNegativeButton("OK", new DialogFinishListener(this));
		d.show();
	}
	public final void closeAndFinish() {
		// Must run at most once, because adPopup and every bitmap are nulled after use and a
		// second call would throw. Each recycled bitmap is also nulled, so these fields no longer
		// point at a recycled bitmap.
		board.adReady = false;
		board.adPopup.dismiss();
		board.adPopup = null;
		board.boardView.blackStone.recycle();
		board.boardView.blackStone = null;
		board.boardView.whiteStone.recycle();
		board.boardView.whiteStone = null;
		board.boardView.blackMarker.recycle();
		board.boardView.blackMarker = null;
		board.boardView.whiteMarker.recycle();
		board.boardView.whiteMarker = null;
		board.boardView.lastMoveBlack.recycle();
		board.boardView.lastMoveBlack = null;
		board.boardView.lastMoveWhite.recycle();
		board.boardView.lastMoveWhite = null;
		finish();
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			if (requestCode == 1) {
				// The list position is 0 when the result has no listpos extra.
				listPos = data.getIntExtra("listpos", 0);
				String path = data.getStringExtra("path");
				// Extensions match as substrings in all-lower or all-upper case only, so
				// "game.gib.sgf" goes to the GIB loader and "game.Gib" falls through to SGF. A
				// null path throws here.
				if (path.indexOf(".ngf") >= 0 || path.indexOf(".NGF") >= 0) {
					board.loadNgfInBackground(path);
				}
				else if (path.indexOf(".gib") >= 0 || path.indexOf(".GIB") >= 0) {
					board.loadGibInBackground(path);
				}
				else {
					board.loadSgfInBackground(path);
				}
			}
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		Intent intent = getIntent();
		dataPath = intent.getStringExtra("DATA");
		if (dataPath != null) {
			viewMode = GoBoardView.MODE_ALT;
		}
		board = new GoBoardView(this);				
		setContentView(board);		
	}
	@Override
	protected void onDestroy() {
		// The ad view is destroyed first. closeAndFinish then runs only if adPopup is still set,
		// which stops it from running a second time after an earlier call.
		board.adView.destroy();
		if (board.adPopup != null) {
			closeAndFinish();
		}
		super.onDestroy();
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = false;
		// A repeat count of 0 limits the dialog to the first press event, so holding Back does not
		// stack dialogs.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
			showExitDialog();
			ret = true;			
		}
		else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {	        		    
			AudioManager audioManager = (AudioManager)getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
			// Returning true consumes the key, so the system does not adjust the volume a second
			// time. FLAG_SHOW_UI shows the volume panel.
			audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,AudioManager.ADJUST_RAISE,AudioManager.FLAG_SHOW_UI);
			ret = true;
		}	    
		else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {	    	
			AudioManager audioManager = (AudioManager)getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
			audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,AudioManager.ADJUST_LOWER,AudioManager.FLAG_SHOW_UI);
			ret = true;
    	}
		else {
			ret = super.onKeyDown(keyCode,event);
		}
		return ret;
	}

	@Override
	protected void onPause() {
		board.adView.pause();
		super.onPause();
	}
	@Override
	protected void onResume() {
		super.onResume();
		board.adView.resume();
	}
	@Override
	protected void onStop() {
		super.onStop();
	}

}
