/*
 * Shows a GameScreen2 game-record editor full screen in portrait. The soft keyboard is hidden
 * using inputLayout's window token, once after the content is set and again in onDestroy. A result
 * for request code 1 stores its list position, and the returned path's extension picks one of
 * three editor methods. Back opens a confirmation dialog, and the ad view follows pause, resume
 * and destroy.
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
import android.view.inputmethod.InputMethodManager;

public class MakegiboActivity extends Activity {
	GameScreen2 editorView;
	InputMethodManager inputManager;
	/**
	 * Holds the "listpos" from the last request-code-1 result. It defaults to 0.
	 */
	public int selectedPos = 0; 	
	
	public final void showExitDialog() {
		AlertDialog.Builder dlgBuilder = new AlertDialog.Builder(this);
		dlgBuilder.setTitle("기보 제작");
		dlgBuilder.setIcon(DrawableIds.dialogIcon);
		dlgBuilder.setMessage("종료하겠습니까 ?");
		dlgBuilder.setPositiveButton("Cancel", new DismissDialogListener2(this));
		dlgBuilder.setNegativeButton("OK", new FinishDialogListener(this));
		dlgBuilder.show();
	}
    
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Only OK results for request code 1 are handled. Every other result is ignored.
		if (resultCode == Activity.RESULT_OK && requestCode == 1) {
			selectedPos = data.getIntExtra("listpos", 0);
			String path = data.getStringExtra("path");
			boolean isNGF = false;
			// A substring match anywhere in the path, checked for NGF before GIB.
			if(path.indexOf(".ngf") >= 0 || path.indexOf(".NGF") >= 0) {
				isNGF = true;
			}
			boolean isGIB = false;
			if(path.indexOf(".gib") >= 0 || path.indexOf(".GIB") >= 0) {
				isGIB = true;
			}
			
			// For example, "x.ngf" calls saveSgfAsync and "x.GIB" calls readSgfAsync. Any other
			// path, such as "x.sgf", calls loadSgfAsync.
			if(isNGF) {
				editorView.saveSgfAsync(path);
			} else if(isGIB) {
				editorView.readSgfAsync(path);
			} else {
				editorView.loadSgfAsync(path);
			}
		}				
	 }
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);


        editorView = new GameScreen2(this);
       
        setContentView(editorView); 
        // The keyboard is hidden after setContentView, because inputLayout belongs to the view set
        // as content there. A flags value of 0 adds no conditions.
        inputManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(editorView.inputLayout.getWindowToken(), 0);
    }
    @Override
    protected void onPause() {
        editorView.adView.pause();
    	super.onPause();
    }
    @Override
    protected void onResume() {
        super.onResume();
        editorView.adView.resume();
    }
    @Override
    protected void onStop() {
        super.onStop();
    }
	@Override
	protected void onDestroy() {
        // The ad view is destroyed before super.onDestroy. After that, the keyboard is hidden, the
        // popup is marked not ready, dismissed and nulled, with no null check on adPopup.
        editorView.adView.destroy();
        super.onDestroy();
        inputManager.hideSoftInputFromWindow(editorView.inputLayout.getWindowToken(), 0);
        editorView.readyToShow = false;
        editorView.adPopup.dismiss();
        editorView.adPopup = null;
	}	

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {        
    	boolean rt = false;
        // A held Back key opens only one dialog. The volume keys adjust the music stream and show
        // the volume UI.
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
