/*
 * Hosts the full-screen landscape timer board and persists its settings. onCreate builds a
 * TimerView as the whole content view. Separate save methods each write one board value, hour,
 * minute, second, count or color, to the shared options preferences. The volume keys change the
 * music stream volume.
 */
package com.weltedor.powerbadukhd;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.weltedor.go.GameConfig;

public class CounterActivity extends Activity
{
    /**
     * Created in onCreate; every save method reads it, so none may run before onCreate.
     */
    public TimerView board;

    public final void showExitDialog()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("\uBC14\uB451 \uCD08\uC2DC\uACC4");
        builder.setIcon(AppIcons.icon);
        builder.setMessage("\uC885\uB8CC\uD558\uACA0\uC2B5\uB2C8\uAE4C ?");
        // Cancel is wired to the positive button and OK to the negative one, so ExitDialogListener
        // is the callback for OK.
        builder.setPositiveButton("Cancel", new DialogNoOpListener(this));
        builder.setNegativeButton("OK", new ExitDialogListener(this));
        builder.show();
    }

    /**
     * Each save opens a fresh editor on the options preferences and writes a single int under its
     * own key.
     */
    public final void saveHour()
    {
        SharedPreferences.Editor editor = getSharedPreferences(GameConfig.optionKey, 0).edit();
        editor.putInt("HOUR", board.hour);
        // commit writes synchronously; the other four saves repeat this pattern with the keys MIN,
        // SEC, COUNT and COLOR.
        editor.commit();
    }

    public final void saveMinute()
    {
        SharedPreferences.Editor editor = getSharedPreferences(GameConfig.optionKey, 0).edit();
        editor.putInt("MIN", board.minute);
        editor.commit();
    }

    public final void saveSecond()
    {
        SharedPreferences.Editor editor = getSharedPreferences(GameConfig.optionKey, 0).edit();
        editor.putInt("SEC", board.second);
        editor.commit();
    }

    public final void saveCount()
    {
        SharedPreferences.Editor editor = getSharedPreferences(GameConfig.optionKey, 0).edit();
        editor.putInt("COUNT", board.count);
        editor.commit();
    }

    public final void saveColor()
    {
        SharedPreferences.Editor editor = getSharedPreferences(GameConfig.optionKey, 0).edit();
        editor.putInt("COLOR", board.color);
        editor.commit();
    }

    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The feature request must come before setContentView.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The board is built only after the orientation, window feature and flags are set.
        board = new TimerView(this);
        setContentView(board);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        boolean handled;
        // Back opens a single dialog, and held-key repeats are ignored. The volume keys raise and
        // lower the music stream with the volume UI shown.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
        {
            // Returning true consumes the key, so Back does not close the activity directly.
            showExitDialog();
            handled = true;
        }
        else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP)
        {
            ((AudioManager)getApplicationContext().getSystemService(
                    Context.AUDIO_SERVICE)).adjustStreamVolume(AudioManager.STREAM_MUSIC,
                    AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
            handled = true;
        }
        else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)
        {
            ((AudioManager)getApplicationContext().getSystemService(
                    Context.AUDIO_SERVICE)).adjustStreamVolume(AudioManager.STREAM_MUSIC,
                    AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
            handled = true;
        }
        else
        {
            // Every other key, including repeated Back events, gets the default handling.
            handled = super.onKeyDown(keyCode, event);
        }

        return handled;
    }
}
