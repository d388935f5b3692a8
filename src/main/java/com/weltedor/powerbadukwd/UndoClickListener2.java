package com.weltedor.powerbadukwd;

import android.view.View;

final class UndoClickListener2 implements View.OnClickListener
{

final GoBoardView owner;

UndoClickListener2(final GoBoardView owner)
{
    this.owner = owner;
}

@Override
public final void onClick(final View v)
{

    // While resultType is above zero, only limitSound plays and the board is left
    // untouched.
    if (owner.game.resultType > 0)
    {
        MainMenuView.soundPlayer.playSound(SoundManager.limitSound);
    }
    else
    {
        owner.boardView.setMarkLevel(BoardView.stateIdle);
        owner.game.setResultType(0);
        owner.editPanel.setVisibility(View.INVISIBLE);
        owner.scorePanel.setVisibility(View.INVISIBLE);
        owner.blackPanel.setVisibility(View.VISIBLE);
        // Checked before clearBoard(), so it reflects the state before the game is cleared.
        if (owner.game.board.moveNumber > 0)
        {
            MainMenuView.soundPlayer.playSound(SoundManager.moveSound);
        }

        owner.game.clearBoard();
        owner.boardView.invalidate();
        owner.refreshDisplay();
    }
}
}
