/*
 * Click handler for the TimerView. After the clock has finished it only plays the limit sound;
 * otherwise it plays the click sound and then pauses the clock.
 */
package com.weltedor.powerbaduk;

import android.view.View;

final class ModeSwitchListener implements android.view.View.OnClickListener
{
    final TimerView owner;

    ModeSwitchListener(TimerView timerview)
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
            AppConfig.sound.play(AppConfig.sound.clickSound);
            owner.pause();
        }
    }
}
