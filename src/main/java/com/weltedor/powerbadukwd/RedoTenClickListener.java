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

    // Same resultType > 1 gate as the undo buttons.
    if (owner.game.resultType > 1)
    {
        MainMenuView.soundPlayer.playSound(SoundManager.limitSound);
    }
    else
    {
        // The sound plays only if moveNumber is below moveCount, checked once before the ten
        // playNext calls.
        if (owner.game.board.moveNumber < owner.game.moves.moveCount)
        {
            MainMenuView.soundPlayer.playSound(SoundManager.moveSound);
        }

        for (int i = 0; i < 10; i++)
        {
            owner.game.playNext();
        }

        owner.boardView.invalidate();
        owner.refreshDisplay();
    }
}
}
