/*
 * Click handler that leaves edit mode. It commits the buffered moves to the game, closes the edit
 * popup, clears the result type and counting flag, replays the record, and restores the normal
 * panels with the button row scrolled back to its start.
 */
package com.weltedor.powerbadukwd;

import android.view.View;

final class NewGameClickListener implements View.OnClickListener
{

final GoBoardView owner;

NewGameClickListener(final GoBoardView owner)
{
    this.owner = owner;
}

@Override
public final void onClick(final View v)
{
    // The buffered moves go into game.moves before the dialog closes and replayAll runs.
    owner.game.moves.copyFrom(owner.moveBuffer);

    owner.editPopup.dismiss();
    owner.game.setResultType(0);
    owner.game.setCounting(false);

    owner.boardView.setMarkLevel(BoardView.stateIdle);
    owner.replayAll();
    owner.boardView.invalidate();

    owner.blackPanel.setVisibility(View.VISIBLE);
    owner.showButton.setVisibility(View.VISIBLE);
    owner.editPanel.setVisibility(View.INVISIBLE);
    owner.scorePanel.setVisibility(View.INVISIBLE);
    owner.buttonScroll.scrollTo(0, 0);

}
}
