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
        // Once finished, only a sound plays. Otherwise another sound plays and the status updates.
        if(owner.finished)
        {
            MainMenuLayout.sound.play(MainMenuLayout.sound.soundSlot0);
        } else
        {
            MainMenuLayout.sound.play(MainMenuLayout.sound.soundSlot3);
            owner.updateStatus();
        }
    }
}
