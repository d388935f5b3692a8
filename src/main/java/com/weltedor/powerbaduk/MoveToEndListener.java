/*
 * Jumps to the last move. It plays one sound if any moves remain, then plays every remaining move,
 * and refreshes the board and counter once at the end rather than after each move.
 */
package com.weltedor.powerbaduk;

import android.view.View;

final class MoveToEndListener implements View.OnClickListener
{
final ProblemPanel owner;

MoveToEndListener( ProblemPanel owner )
{
this.owner = owner;
}

@Override
public final void onClick( View paramView )
{
if (owner.game.boardState.moveIndex < owner.game.moveList.count)
{
    SoundPlayer.play(SoundPlayer.moveSound);
}
for (int i = owner.game.boardState.moveIndex; i < owner.game.moveList.count; i++)
      owner.game.playNext();
owner.boardView.invalidate();
owner.updateCounter();
}
}
