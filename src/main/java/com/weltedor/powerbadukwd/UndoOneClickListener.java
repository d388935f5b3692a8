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

    if (owner.game.resultType > 1)
    {
        MainMenuView.soundPlayer.playSound(SoundManager.limitSound);
    }
    else
    {
        // The step and its sound happen only when moveNumber is positive. refreshDisplay runs
        // whenever resultType passes the gate.
        if (owner.game.board.moveNumber > 0)
        {
            owner.game.undoMove();
            owner.boardView.invalidate();
            MainMenuView.soundPlayer.playSound(SoundManager.moveSound);
        }
        owner.refreshDisplay();
    }
}
}
