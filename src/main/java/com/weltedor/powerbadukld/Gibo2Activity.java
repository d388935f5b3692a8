/*
 * Hosts a ProblemBoardView full screen in portrait, reading the database id and name from its
 * starting intent. The back key opens a confirmation dialog, volume keys change the music stream,
 * and the lifecycle methods pause, resume and destroy the view's adView. releaseAndFinish
 * dismisses the view's dialogs, recycles six stone and mark objects and closes the activity.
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

public class Gibo2Activity extends Activity {
	ProblemBoardView view;

	/**
	 * Overwritten in onCreate from the "DB_ID" extra, 1 if absent; dbName takes "DB_NAME", which
	 * is null when that extra is missing.
	 */
	public int dbId = 1;
	public String dbName = "";
	public int dbPosition = 0;

	public final void showExitDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("묘수 풀이");
		builder.setIcon(DrawableIds.appIcon);
		final String msg = "종료하겠습니까 ?";
		builder.setMessage(msg);
		// The positive button is labeled Cancel and the negative one OK, so RetryDialogListener
		// handles the confirming choice.
		builder.setPositiveButton("Cancel", new NoOpDialogListener(this));
		builder.setNegativeButton("OK", new RetryDialogListener(this));
		builder.show();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean b;
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			showExitDialog();
			b = true;
		}else if(keyCode == KeyEvent.KEYCODE_VOLUME_UP){
			AudioManager audioManager = 
				(AudioManager)
				getApplicationContext()
				.getSystemService(Context.AUDIO_SERVICE);
			audioManager.adjustStreamVolume(
	                AudioManager.STREAM_MUSIC,
	                AudioManager.ADJUST_RAISE,
	                AudioManager.FLAG_SHOW_UI);
			b = true;
		}else if(keyCode == KeyEvent.KEYCODE_VOLUME_DOWN){
			AudioManager audioManager = 
				(AudioManager)
				getApplicationContext()
				.getSystemService(Context.AUDIO_SERVICE);
			audioManager.adjustStreamVolume(
	                AudioManager.STREAM_MUSIC,
	                AudioManager.ADJUST_LOWER,
	                AudioManager.FLAG_SHOW_UI);
			b = true;
		}else b = super.onKeyDown(keyCode, event);
		return b;
	}
	
	/**
	 * Must run at most once: it nulls mainPopup and the six objects after recycling them, so a
	 * second call would throw at the first dismiss().
	 */
	public final void releaseAndFinish() {
		view.adReady = false;
		view.mainPopup.dismiss();
		view.mainPopup = null;
		// downloadDialog is dismissed but kept, unlike mainPopup.
		view.downloadDialog.dismiss();
		view.gameBoardView.blackStone.recycle();
		view.gameBoardView.blackStone = null;
		view.gameBoardView.whiteStone.recycle();
		view.gameBoardView.whiteStone = null;
		view.gameBoardView.blackMark.recycle();
		view.gameBoardView.blackMark = null;
		view.gameBoardView.whiteMark.recycle();
		view.gameBoardView.whiteMark = null;
		view.gameBoardView.lastBlackMark.recycle();
		view.gameBoardView.lastBlackMark = null;
		view.gameBoardView.lastWhiteMark.recycle();
		view.gameBoardView.lastWhiteMark = null;
		finish();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent i = getIntent();
		dbId = i.getIntExtra("DB_ID", 1);
		dbName = i.getStringExtra("DB_NAME");
        // Must be called before setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		view = new ProblemBoardView(this);
		setContentView(view);
	}

	@Override
	protected void onDestroy() {
		// The ad view is destroyed first. A non-null mainPopup means releaseAndFinish has not run,
		// so it runs here; a null skips it and avoids a second release.
		view.adView.destroy();
		if (view.mainPopup != null) {
			releaseAndFinish();
		}
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		// adView pauses before super.onPause() and resumes after super.onResume(), in mirrored
		// order.
		view.adView.pause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		view.adView.resume();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
	}
}
