/*
 * Portrait, full-screen, screen-on activity hosting a GameBoardView used to build records, with
 * ads tied to the lifecycle. The soft keyboard is hidden through the view's editPanel window token
 * at start and again on destroy. Back opens a confirmation dialog, and a picker result with
 * request code 1 is routed by file extension to one of three view methods.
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
import android.view.inputmethod.InputMethodManager;

public class MakegiboActivity extends Activity {
	InputMethodManager inputMethod;
	GameBoardView makeView;
	public int listPos = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		makeView = new GameBoardView(this);
		setContentView(makeView);
		inputMethod = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Runs after setContentView, so the edit panel is attached when its window token is read.
		inputMethod.hideSoftInputFromWindow(makeView.editPanel.getWindowToken(),
				0);
	}

	@Override
	protected void onPause() {
		makeView.adView.pause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		makeView.adView.resume();
	}

	@Override
	protected void onDestroy() {
		// The ad is destroyed first, then the keyboard is hidden, and finally adsShown is cleared
		// and adPopup, which must be non-null here, is dismissed and dropped.
		makeView.adView.destroy();
		super.onDestroy();
		inputMethod.hideSoftInputFromWindow(makeView.editPanel.getWindowToken(),
				0);
		makeView.adsShown = false;
		makeView.adPopup.dismiss();
		makeView.adPopup = null;
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		// First Back press asks to exit; volume keys change the music stream with the system UI
		// and are consumed.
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
		btinfo.setTitle("기보 제작");
		btinfo.setIcon(AppIcons.icon);
		btinfo.setMessage("종료하겠습니까 ?");
		// Cancel sits on the positive button and OK on the negative one, each listener holding
		// this activity.
		btinfo.setPositiveButton("Cancel", new MakegiboCancelListener(this));
		btinfo.setNegativeButton("OK", new MakegiboExitListener(this));
		btinfo.show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// On success with code 1, "listpos" is stored (default 0) and the path is matched by
		// substring: .ngf or .NGF goes to loadFromPath, .gib or .GIB to saveToFile, and anything
		// else to loadBoard.
		if (resultCode == RESULT_OK)
			switch (requestCode) {
			case 1:
				this.listPos = data.getIntExtra("listpos", 0);
				String path = data.getStringExtra("path");
				if (path.indexOf(".ngf") >= 0 || path.indexOf(".NGF") >= 0)
					makeView.loadFromPath(path);
				else if (path.indexOf(".gib") >= 0 || path.indexOf(".GIB") >= 0)
					makeView.saveToFile(path);
				else
					makeView.loadBoard(path);
				break;
			}
	}

}
