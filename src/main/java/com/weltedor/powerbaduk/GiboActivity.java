/*
 * Shows a BoardView2 for viewing game records. onCreate reads an optional DATA string and, if it
 * is present, sets startMode to BoardView2.MODE_ALT before the view is built with this activity. A
 * result for request code 1 carries a path and a list position. The path's extension chooses one
 * of three loading methods on boardView. Ads follow the lifecycle, and releaseAndClose recycles
 * the board bitmaps with the same popupWindow check in onDestroy as the other board screens.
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

public class GiboActivity extends Activity {
	public static int MODE_NEW = 0;
	public static int MODE_LOAD = 1;
	BoardView2 boardView;
	public String gameData = null;
	int startMode;
	
	/**
	 * The last "listpos" returned with a request-code-1 result. It defaults to 0.
	 */
	public int listPos = 0;
	
	public final void showExitDialog() {
		AlertDialog.Builder dlgBuilder = new AlertDialog.Builder(this);
		dlgBuilder.setTitle("기보 감상");
		dlgBuilder.setIcon(DrawableIds.dialogIcon);
		dlgBuilder.setMessage("종료하겠습니까 ?");
		dlgBuilder.setPositiveButton("Cancel", new NoOpDialogClickListener(this));
		dlgBuilder.setNegativeButton("OK", new ExitDialogClickListener(this));
		dlgBuilder.show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Only OK results for request code 1 are handled. Cancelled results and other request
		// codes are ignored.
		if (resultCode == Activity.RESULT_OK && requestCode == 1) {
			listPos = data.getIntExtra("listpos", 0);
			String path = data.getStringExtra("path");
			boolean isNGF = false;
			// Extensions are found by substring search anywhere in the path. When both NGF and GIB
			// match, NGF wins because it is checked first below.
			if(path.indexOf(".ngf") >= 0 || path.indexOf(".NGF") >= 0) {
				isNGF = true;
			}
			boolean isGIB = false;
			if(path.indexOf(".gib") >= 0 || path.indexOf(".GIB") >= 0) {
				isGIB = true;
			}
			
			// For example, "a.NGF" goes to fetchRemoteData and "a.gib" goes to loadRemoteSgfData.
			// Everything else, including .sgf, .vgf and .xgf, goes to loadRemoteSgfAsync.
			if(isNGF) {
				boardView.fetchRemoteData(path);
			} else if(isGIB) {
				boardView.loadRemoteSgfData(path);
			} else {
				boardView.loadRemoteSgfAsync(path);
			}
		}				
	 }
	
	/**
	 * Same cleanup as the problem screen, minus the loader. Nulling popupWindow stops onDestroy
	 * from repeating it.
	 */
	public final void releaseAndClose() {
		boardView.adsEnabled = false;
		boardView.popupWindow.dismiss();
		boardView.popupWindow = null;
		boardView.boardCanvas.blackStone.recycle();
		boardView.boardCanvas.blackStone = null;
		boardView.boardCanvas.whiteStone.recycle();
		boardView.boardCanvas.whiteStone = null;
		boardView.boardCanvas.blackMark.recycle();
		boardView.boardCanvas.blackMark = null;
		boardView.boardCanvas.whiteMark.recycle();
		boardView.boardCanvas.whiteMark = null;
		boardView.boardCanvas.lastBlackMark.recycle();
		boardView.boardCanvas.lastBlackMark = null;
		boardView.boardCanvas.lastWhiteMark.recycle();
		boardView.boardCanvas.lastWhiteMark = null;
		finish();
	}
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
		Intent i=getIntent(); 
		// null when the extra is absent, in which case startMode keeps its default of 0.
		gameData = i.getStringExtra("DATA");
		if(gameData != null) {
			// Set before BoardView2 is constructed, so the value is in place when the view
			// receives this activity.
			startMode = BoardView2.MODE_ALT;
		}
        boardView = new BoardView2(this);  
        setContentView(boardView); 
    } 
	
    @Override
    protected void onPause() {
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
		// The ad is destroyed unconditionally. Bitmap cleanup runs only if the popup has not been
		// released yet.
		boardView.adView.destroy();
		if (boardView.popupWindow != null) {
			releaseAndClose();
		}
		super.onDestroy();
	}
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	boolean rt = false;

    	// Back with no repeat opens the dialog once. The volume keys adjust the music stream.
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
