/*
 * Click handler for ProblemPanel's turn button. It rotates the game clockwise, redraws boardView,
 * then calls updateCounter.
 */
package com.weltedor.powerbaduk;

import android.view.View;

final class TurnBoardListener implements View.OnClickListener
{
final ProblemPanel owner;

TurnBoardListener( ProblemPanel owner )
{
this.owner = owner;
}

@Override
public final void onClick( View paramView )
{
owner.game.rotateClockwise();
owner.boardView.invalidate();
// Before the first move, moveIndex is 0, so turning the board is silent.
if (owner.game.boardState.moveIndex > 0)
{
  SoundPlayer.play(SoundPlayer.moveSound);
}
owner.updateCounter();
}
}
