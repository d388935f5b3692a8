/*
 * Hosts a ProblemView in portrait, full screen and kept awake, and drives the view's ad view
 * through pause, resume and destroy. The intent supplies DB_ID, default 1, and DB_NAME. Back opens
 * a quit dialog, and releaseAndFinish dismisses the view's popups and recycles its six board
 * bitmaps before finishing.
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

public class Gibo2Activity extends Activity {
	public int dbId = 1;
	public String dbName = "";
	public int pageIndex = 0;
	ProblemView gameView;
	
	/**
	 * Clears adReady, dismisses both popups, then recycles each bitmap and sets its field to null;
	 * infoPopup is left null, which onDestroy checks so the release does not run twice.
	 */
	public final void releaseAndFinish() {
		gameView.adReady = false;
		// popup destroy
		gameView.infoPopup.dismiss();
		gameView.infoPopup = null;
		gameView.frameCache.dismiss();
		// bitmap buffer destroy
		gameView.boardRenderer.blackStone.recycle();
		gameView.boardRenderer.blackStone = null;
		gameView.boardRenderer.whiteStone.recycle();
		gameView.boardRenderer.whiteStone = null;
		gameView.boardRenderer.blackMarker.recycle();
		gameView.boardRenderer.blackMarker = null;
		gameView.boardRenderer.whiteMarker.recycle();
		gameView.boardRenderer.whiteMarker = null;
		gameView.boardRenderer.lastMoveBlack.recycle();
		gameView.boardRenderer.lastMoveBlack = null;
		gameView.boardRenderer.lastMoveWhite.recycle();
		gameView.boardRenderer.lastMoveWhite = null;
		finish();		
	}
	
	
	/**
	 * Cancel sits on the positive button and OK on the negative; the dialog returns at once and
	 * the choice arrives through the listeners.
	 */
	public final void showExitDialog() {
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		alert.setTitle("묘수 풀이");
		alert.setIcon(DrawableIds.dialogIcon);
		alert.setMessage("종료하겠습니까 ?");
		alert.setPositiveButton("Cancel", new GiboNoOpListener(this));
		alert.setNegativeButton("OK", new GiboRetryListener(this));
		alert.show();
	}
	
	@Override
	protected void onCreate( Bundle savedInstanceState ) {
		super.onCreate(savedInstanceState);
		Intent intent = this.getIntent();
		dbId = intent.getIntExtra("DB_ID", 1);
		// getStringExtra gives null when DB_NAME is absent, replacing the empty default above.
		dbName = intent.getStringExtra("DB_NAME");
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(
		        WindowManager.LayoutParams.FLAG_FULLSCREEN,
		        WindowManager.LayoutParams.FLAG_FULLSCREEN );
		// 초기 화면 설정
		gameView = new ProblemView(this);
		setContentView(gameView);
	}
	
	
	@Override 
	protected void onDestroy() {
		gameView.adView.destroy();
		// Releases only when releaseAndFinish has not already run, since that method sets
		// infoPopup to null.
		if (gameView.infoPopup != null) {
			releaseAndFinish();
		}
		super.onDestroy();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
	}

	
	@Override
	protected void onPause() {
		// The ad view is paused before the superclass pause and resumed after the superclass
		// resume, following the lifecycle order.
		gameView.adView.pause();
		super.onPause();
	}

	
	@Override
	protected void onResume() {
		super.onResume();
		gameView.adView.resume();
	}
	
	public boolean onKeyDown(int keyCode, KeyEvent msg) {
		boolean ret = false;
		// Only the first Back press opens the dialog; repeats from a held key fall through to the
		// default handling.
		if ( keyCode == KeyEvent.KEYCODE_BACK && msg.getRepeatCount() == 0) {
			ret = true;
			showExitDialog();
		}
		else if ( keyCode == KeyEvent.KEYCODE_VOLUME_UP ) {
			AudioManager audioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
			audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
			ret = true;
		}
		else if ( keyCode == KeyEvent.KEYCODE_VOLUME_DOWN ) {
			AudioManager audioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
			audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
			ret = true;
		}
		if ( ret==false ) {
			ret = super.onKeyDown(keyCode, msg);
		}
		return ret;
	}	

	
}
