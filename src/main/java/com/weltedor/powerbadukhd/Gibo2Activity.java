/*
 * Portrait, full-screen activity that hosts a ProblemView for the database given by the DB_ID and
 * DB_NAME extras, and forwards pause, resume and destroy to the board's ad view. Back shows an
 * exit confirmation whose OK button goes to Gibo2DialogListener. releaseResources dismisses the
 * board's popups, recycles its six stone and marker bitmaps, then finishes; onDestroy calls it
 * only while the ad popup is still set.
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

public class Gibo2Activity extends Activity
{
    ProblemView board;
    /**
     * Defaults to 1 when the DB_ID extra is absent.
     */
    public int dbId = 1;
    /**
     * Replaced in onCreate by the DB_NAME extra, which is null when that extra is absent.
     */
    public String dbName = "";
    public int pendingIndex = 0;

    public final void releaseResources()
    {
        // The board's ready flag is cleared before anything is torn down.
        this.board.ready = false;
        this.board.adPopup.dismiss();
        // Nulling the popup is what onDestroy checks to decide whether to call this method.
        this.board.adPopup = null;
        this.board.downloadDialog.dismiss();
        // Each bitmap is recycled and then nulled, so the board view keeps no reference to freed
        // pixel data.
        this.board.boardView.blackStone.recycle();
        this.board.boardView.blackStone = null;
        this.board.boardView.whiteStone.recycle();
        this.board.boardView.whiteStone = null;
        this.board.boardView.blackMarker.recycle();
        this.board.boardView.blackMarker = null;
        this.board.boardView.whiteMarker.recycle();
        this.board.boardView.whiteMarker = null;
        this.board.boardView.lastBlackMove.recycle();
        this.board.boardView.lastBlackMove = null;
        this.board.boardView.lastWhiteMove.recycle();
        this.board.boardView.lastWhiteMove = null;
        // finish runs last, after every board resource has been released.
        this.finish();
    }

    public final void showExitDialog()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("\uBB18\uC218 \uD480\uC774");
        builder.setIcon(AppIcons.icon);
        builder.setMessage("\uC885\uB8CC\uD558\uACA0\uC2B5\uB2C8\uAE4C ?");
        // Cancel is the positive button and OK the negative one, the same wiring as the counter
        // screen's exit dialog.
        builder.setPositiveButton("Cancel", new NoOpDialogListener(this));
        builder.setNegativeButton("OK", new Gibo2DialogListener(this));
        builder.show();
    }

    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Intent intent = this.getIntent();
        this.dbId = intent.getIntExtra("DB_ID", 1);
        this.dbName = intent.getStringExtra("DB_NAME");
        // The title feature must be requested before setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.board = new ProblemView(this);
        this.setContentView(this.board);
    }

    protected void onDestroy()
    {
        // The ad view is destroyed first, before the board's resources are released and before
        // super.onDestroy.
        this.board.adView.destroy();
        if (this.board.adPopup != null)
        {
            releaseResources();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        boolean handled;
        // Only the first Back event opens the dialog; held-key repeats fall through to default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
        {
            showExitDialog();
            handled = true;
        }
        else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP)
        {
            ((AudioManager)this.getApplicationContext().getSystemService(
                    Context.AUDIO_SERVICE)).adjustStreamVolume(AudioManager.STREAM_MUSIC,
                    AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
            handled = true;
        }
        else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)
        {
            ((AudioManager)this.getApplicationContext().getSystemService(
                    Context.AUDIO_SERVICE)).adjustStreamVolume(AudioManager.STREAM_MUSIC,
                    AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
            handled = true;
        }
        else
        {
            handled = super.onKeyDown(keyCode, event);
        }

        return handled;
    }

    protected void onPause()
    {
        // The ad view pauses before the activity does and resumes after it.
        this.board.adView.pause();
        super.onPause();
    }

    protected void onResume()
    {
        super.onResume();
        this.board.adView.resume();
    }

    protected void onStop()
    {
        super.onStop();
    }
}
