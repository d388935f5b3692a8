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

    // The gate here is resultType > 1, looser than the > 0 used by UndoClickListener2.
    if (owner.game.resultType > 1)
    {
        MainMenuView.soundPlayer.playSound(SoundManager.limitSound);
    }
    else
    {
        // The sound is decided once, from the state before the ten undoMove calls below.
        if (owner.game.board.moveNumber > 0)
        {
            MainMenuView.soundPlayer.playSound(SoundManager.moveSound);
        }

        for (int i = 0; i < 10; i++)
        {
            owner.game.undoMove();
        }
        owner.boardView.invalidate();
        owner.refreshDisplay();
    }
}
}
