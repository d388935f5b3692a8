package com.weltedor.powerbadukwd;

import android.view.View;

final class UndoOneClickListener implements View.OnClickListener
{

final GoBoardView owner;

UndoOneClickListener(final GoBoardView owner)
{
    this.owner = owner;
}

@Override
public final void onClick(final View v)
{

    if (owner.game.offsetX > 1)
    {
        MainMenuView.soundPlayer.playSound(SoundManager.soundIndex0);
    }
    else
    {
        // The step and its sound happen only when periodsLeft is positive. refreshDisplay runs
        // whenever offsetX passes the gate.
        if (owner.game.minute.periodsLeft > 0)
        {
            owner.game.pauseTimer();
            owner.boardView.invalidate();
            MainMenuView.soundPlayer.playSound(SoundManager.soundIndex2);
        }
        owner.refreshDisplay();
    }
}
}
