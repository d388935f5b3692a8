/*
 * Touch listener for the comment scroll area. A press (action 0, ACTION_DOWN) advances one move
 * while moves remain. Returning false leaves the touch to the scroll view, so it still scrolls.
 */
package com.weltedor.powerbaduk;

import android.view.MotionEvent;
import android.view.View;

final class BoardTouchListener implements View.OnTouchListener
{
final ProblemPanel owner;

BoardTouchListener( ProblemPanel owner )
{
this.owner = owner;
}

@Override
public final boolean onTouch( View paramView, MotionEvent paramMotionEvent )
{
switch ( paramMotionEvent.getAction() )
{
default:
break;
case 0:
if ( owner.game.boardState.moveIndex < owner.game.moveList.count )
  owner.advanceIfPossible();
break;
}
return false;
}
}
