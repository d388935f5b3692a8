package com.weltedor.powerbadukhd;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;

import com.weltedor.go.GameConfig;

/**
 * Hosts the TimerView and stores its settings in the option preferences.
 */
public class CounterActivity extends Activity
{
    public TimerView board;

    public final void showExitDialog()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("\uBC14\uB451 \uCD08\uC2DC\uACC4");
        builder.setIcon(AppIcons.icon);
        builder.setMessage("\uC885\uB8CC\uD558\uACA0\uC2B5\uB2C8\uAE4C ?");
        // "Cancel" on the positive button does nothing; "OK" on the negative button exits.
        builder.setPositiveButton("Cancel", new DialogNoOpListener(this));
        builder.setNegativeButton("OK", new ExitDialogListener(this));
        builder.show();
    }

    public final void saveHour()
    {
        // Each save opens its own editor and commits synchronously, so a run of five saves means
        // five writes. Mode 0 is private.
        SharedPreferences.Editor editor = getSharedPreferences(GameConfig.optionKey, 0).edit();
        editor.putInt("HOUR", board.hour);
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
        // 0 is landscape, feature 1 removes the title, 128 keeps the screen on, and 1024 is
        // fullscreen. The feature request must come before setContentView.
        setRequestedOrientation(0);
        requestWindowFeature(1);
        getWindow().addFlags(128);
        getWindow().setFlags(1024, 1024);
        board = new TimerView(this);
        setContentView(board);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        boolean handled;
        // Back (code 4) opens a single dialog, and held-key repeats are ignored. Codes 24 and 25
        // raise and lower the music stream (3) with the volume UI shown.
        if (keyCode == 4 && event.getRepeatCount() == 0)
        {
            showExitDialog();
            handled = true;
        }
        else if (keyCode == 24)
        {
            ((AudioManager)getApplicationContext().getSystemService("audio")).adjustStreamVolume(3, 1, 1);
            handled = true;
        }
        else if (keyCode == 25)
        {
            ((AudioManager)getApplicationContext().getSystemService("audio")).adjustStreamVolume(3, -1, 1);
            handled = true;
        }
        else
        {
            handled = super.onKeyDown(keyCode, event);
        }

        return handled;
    }
}
