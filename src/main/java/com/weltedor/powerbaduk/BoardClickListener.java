/*
 * Handles taps on the board for a TimerView. Once the clock is finished it only plays the limit
 * sound. Otherwise it starts the clock when it is paused or not yet started.
 */
package com.weltedor.powerbaduk;

import android.view.View;

final class BoardClickListener implements View.OnClickListener
{
    final TimerView owner;

    BoardClickListener(TimerView timerview)
    {
        owner = timerview;
    }

    @Override
    public final void onClick(View view)
    {
        if(owner.finished)
        {
            AppConfig.sound.play(AppConfig.sound.limitSound);
        } else
        {
            if(owner.paused)
                owner.start();
            if(!owner.started)
                owner.start();
        }
    }
}
