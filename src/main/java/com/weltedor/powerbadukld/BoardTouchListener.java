/*
 * Steps the board forward when a finger goes down on the comment area, but only while fewer moves
 * are on the board than the history holds.
 */
package com.weltedor.powerbadukld;

import android.view.MotionEvent;
import android.view.View;

final class BoardTouchListener implements View.OnTouchListener {
final ProblemBoardView board;

   BoardTouchListener(ProblemBoardView anArgBoard) {
      board = anArgBoard;
   }

   @Override
   public boolean onTouch(View v, MotionEvent event) {
      switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:

         if (board.game.boardState.moveNumber < board.game.moveHistory.size) {
            board.advanceIfBehind();
         }

         break;

      }
      // Returning false leaves the event unconsumed, so the scroll view still handles it and keeps
      // scrolling.
      return false;
   }

}
