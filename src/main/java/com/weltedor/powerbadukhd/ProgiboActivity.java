/*
 * Portrait, full-screen, screen-on activity showing a PowerBadukView, whose loading animation runs
 * only between onResume and onPause. Any successful activity result, whatever its request code,
 * closes both of the view's popups and finishes through closeDialogs. Back asks for confirmation
 * first, and the volume keys adjust the music stream.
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

public class ProgiboActivity extends Activity {
	public PowerBadukView latestView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		latestView = new PowerBadukView(this);
		setContentView(latestView);
	}

	@Override
	protected void onPause() {
		latestView.stopLoadingAnimation();
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		latestView.startLoadingAnimation();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any RESULT_OK closes the screen, with no check of the request code.
		if (resultCode == RESULT_OK)
			closeDialogs();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		// Only the first Back press opens the dialog; volume keys are consumed after adjusting the
		// music stream.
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
		btinfo.setTitle("최신기보 감상");
		btinfo.setIcon(AppIcons.icon);
		btinfo.setMessage("종료하겠습니까 ?");
		btinfo.setPositiveButton("Cancel", new ExitCancelDialogListener(this));
		btinfo.setNegativeButton("OK", new ConfirmDialogListener(this));
		btinfo.show();
	}

	/**
	 * Expects both popups to exist; they are dismissed before the activity finishes.
	 */
	public final void closeDialogs() {
		latestView.topPopup.dismiss();
		latestView.bottomPopup.dismiss();
		finish();
	}
}
