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
    // The buffered moves go into game.second before the dialog closes and replayAll runs.
    owner.game.second.applyMoves(owner.moveBuffer);

    owner.dialog.dismiss();
    owner.game.setColor(0);
    owner.game.setActive(false);

    owner.boardView.setMarkLevel(BoardView.stateIdle);
    owner.replayAll();
    owner.boardView.invalidate();

    // Restores the playing layout: black panel and show button visible, edit and score panels
    // hidden, button strip scrolled back to its start.
    owner.blackPanel.setVisibility(View.VISIBLE);
    owner.showButton.setVisibility(View.VISIBLE);
    owner.editPanel.setVisibility(View.INVISIBLE);
    owner.scorePanel.setVisibility(View.INVISIBLE);
    owner.buttonScroll.scrollTo(0, 0);

}
}
