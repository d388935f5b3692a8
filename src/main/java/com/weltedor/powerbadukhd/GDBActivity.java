/*
 * Portrait, full-screen activity that shows a MainMenuLayout with the screen kept on. onResume
 * calls startPolling on the layout after the superclass resume, and onPause calls stopPolling
 * before the superclass pause. The volume keys raise or lower the music stream volume; every other
 * key, Back included, gets default handling.
 */
package com.weltedor.powerbadukhd;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

public class GDBActivity extends Activity
{
    MainMenuLayout view;
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Requesting no title has to happen before setContentView, which comes last in this
        // method.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.view = new MainMenuLayout(this);
        this.setContentView(this.view);
    }

    protected void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        boolean handled;
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP)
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
        // stopPolling runs before super.onPause, the reverse of the order used in onResume.
        this.view.stopPolling();
        super.onPause();
    }

    protected void onResume()
    {
        super.onResume();
        this.view.startPolling();
    }

    protected void onStop()
    {
        super.onStop();
    }
}
