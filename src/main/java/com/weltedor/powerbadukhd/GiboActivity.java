/*
 * Full-screen, portrait, screen-on activity that hosts a GoBoardView for viewing game records. An
 * optional "DATA" string extra is kept as dataPath and sets mode to GoBoardView.modePlay before
 * the view is built. Pause, resume and destroy are forwarded to the view's adView, and a picker
 * result with request code 1 is routed by file extension to one of three view loaders. Back asks
 * for confirmation through showExitDialog, and releaseAndFinish tears down the ad popup and the
 * board bitmaps before finishing.
 */
package com.weltedor.powerbadukhd;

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
	public static int MODE_NEW = 0;
	public static int MODE_OPEN = 1;
	public String dataPath = null;
	int mode;
	public int listPos = 0;
	GoBoardView gameView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature is requested before setContentView, as Android requires for window
		// features.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		Intent loadedIntent = getIntent();
		this.dataPath = loadedIntent.getStringExtra("DATA");
		// Without a "DATA" extra, mode keeps its default of 0 and dataPath stays null.
		if (this.dataPath != null) {
			this.mode = GoBoardView.modePlay;
		}
		gameView = new GoBoardView(this);
		setContentView(gameView);
	}

	@Override
	protected void onPause() {
		gameView.adView.pause();
		super.onPause();
	}
	@Override
	protected void onResume() {
		super.onResume();
		gameView.adView.resume();		
	}

	@Override
	protected void onDestroy() {
		gameView.adView.destroy();
		// releaseAndFinish nulls adPopup, so once it has run this check skips a second teardown.
		if (gameView.adPopup != null) {
			releaseAndFinish();
		}
		super.onDestroy();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 1 carries "listpos" (default 0) and "path"; the extension test is a
		// substring match in all-lower or all-upper case, checked .ngf first, then .gib, with
		// every other path going to fetchRemoteGame.
		if (resultCode == RESULT_OK)
			switch (requestCode) {
			case 1:
				this.listPos = data.getIntExtra("listpos", 0);
				String path = data.getStringExtra("path");
				if (path.indexOf(".ngf") >= 0 || path.indexOf(".NGF") >= 0)
					gameView.downloadRemoteGame(path);
				else if (path.indexOf(".gib") >= 0 || path.indexOf(".GIB") >= 0)
					gameView.uploadRemoteGame(path);
				else
					gameView.fetchRemoteGame(path);
				break;
			}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		// Only the first Back press (repeat count 0) opens the dialog; volume keys adjust the
		// music stream with the system volume UI and are consumed; other keys go to the default
		// handler.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& (event.getRepeatCount() == 0)) {
			showExitDialog();
			result = true;
		} else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
			AudioManager am = (AudioManager) getApplicationContext()
					.getSystemService(Context.AUDIO_SERVICE);
			am.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
			result = true;

		} else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
			AudioManager am = (AudioManager) getApplicationContext()
					.getSystemService(Context.AUDIO_SERVICE);
			am.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
			result = true;
		} else
			result = super.onKeyDown(keyCode, event);
		return result;
	}

	public final void showExitDialog() {
		AlertDialog.Builder btinfo = new AlertDialog.Builder(this);
		btinfo.setTitle("기보 감상");
		btinfo.setIcon(AppIcons.icon);
		btinfo.setMessage("종료하겠습니까 ?");
		// The positive button carries the Cancel label and the negative one OK.
		btinfo.setPositiveButton("Cancel", new DialogDismissListener(this));
		btinfo.setNegativeButton("OK", new DialogConfirmListener(this));
		btinfo.show();
	}
	/**
	 * Expects adPopup and all six board bitmaps to be non-null; each bitmap is recycled and then
	 * nulled, so BoardView.onDraw skips it rather than drawing a recycled image.
	 */
	public final void releaseAndFinish(){
		gameView.adReady = false;
		gameView.adPopup.dismiss();
		gameView.adPopup = null;
		gameView.boardView.blackStone.recycle();
		gameView.boardView.blackStone = null;
		gameView.boardView.whiteStone.recycle();
		gameView.boardView.whiteStone = null;
		gameView.boardView.blackMarker.recycle();
		gameView.boardView.blackMarker = null;
		gameView.boardView.whiteMarker.recycle();
		gameView.boardView.whiteMarker = null;
		gameView.boardView.lastBlackMove.recycle();
		gameView.boardView.lastBlackMove = null;
		gameView.boardView.lastWhiteMove.recycle();
		gameView.boardView.lastWhiteMove = null;
		finish();
	}
}
