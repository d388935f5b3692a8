package com.weltedor.powerbadukwd;

import android.view.View;

final class RedoTenClickListener implements View.OnClickListener
{

final GoBoardView owner;

RedoTenClickListener(final GoBoardView owner)
{
    this.owner = owner;
}

@Override
public final void onClick(final View v)
{

    // Same offsetX > 1 gate as the undo buttons.
    if (owner.game.offsetX > 1)
    {
        MainMenuView.soundPlayer.playSound(SoundManager.soundIndex0);
    }
    else
    {
        // The sound plays only if periodsLeft is below periodsMax, checked once before the ten
        // startTimer calls.
        if (owner.game.minute.periodsLeft < owner.game.second.periodsMax)
        {
            MainMenuView.soundPlayer.playSound(SoundManager.soundIndex2);
        }

        for (int i = 0; i < 10; i++)
        {
            owner.game.startTimer();
        }

        owner.boardView.invalidate();
        owner.refreshDisplay();
    }
}
}
