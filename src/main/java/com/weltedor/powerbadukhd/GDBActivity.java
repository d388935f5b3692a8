package com.weltedor.powerbadukhd;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;

/**
 * Portrait, fullscreen host for MainMenuLayout that keeps the screen on.
 */
public class GDBActivity extends Activity
{
    MainMenuLayout view;
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.setRequestedOrientation(1);
        this.requestWindowFeature(1);
        this.getWindow().addFlags(128);
        this.getWindow().setFlags(1024, 1024);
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
        // Volume keys change the music stream and show the volume UI. All other keys get default
        // handling.
        if (keyCode == 24)
        {
            ((AudioManager)this.getApplicationContext().getSystemService(
                    Context.AUDIO_SERVICE)).adjustStreamVolume(AudioManager.STREAM_MUSIC, 1,
                    AudioManager.FLAG_SHOW_UI);
            handled = true;
        }
        else if (keyCode == 25)
        {
            ((AudioManager)this.getApplicationContext().getSystemService(
                    Context.AUDIO_SERVICE)).adjustStreamVolume(AudioManager.STREAM_MUSIC, -1,
                    AudioManager.FLAG_SHOW_UI);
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
        // Polling stops before pause and restarts after resume, so it runs only while the activity
        // is in the foreground.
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
