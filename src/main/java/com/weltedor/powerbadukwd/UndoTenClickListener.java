package com.weltedor.powerbadukwd;

import android.view.View;

final class UndoTenClickListener implements View.OnClickListener
{

final GoBoardView owner;

UndoTenClickListener(final GoBoardView owner)
{
    this.owner = owner;
}

@Override
public final void onClick(final View v)
{

    // The gate here is offsetX > 1, looser than the > 0 used by UndoClickListener2.
    if (owner.game.offsetX > 1)
    {
        MainMenuView.soundPlayer.playSound(SoundManager.soundIndex0);
    }
    else
    {
        // The sound is decided once, from the state before the ten pauseTimer calls below.
        if (owner.game.minute.periodsLeft > 0)
        {
            MainMenuView.soundPlayer.playSound(SoundManager.soundIndex2);
        }

        for (int i = 0; i < 10; i++)
        {
            owner.game.pauseTimer();
        }
        owner.boardView.invalidate();
        owner.refreshDisplay();
    }
}
}
