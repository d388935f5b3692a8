/*
 * Flips the board horizontally on click, redraws it and refreshes the counter; moveSound plays
 * only once at least one move has been played.
 */
package com.weltedor.powerbadukld;

import android.view.View;

final class UndoClickListener implements View.OnClickListener {
final ProblemBoardView board;

   UndoClickListener(ProblemBoardView anArgBoard) {
      board = anArgBoard;
   }

   @Override
   public void onClick(View v) {
      board.game.flipHorizontal();

      board.gameBoardView.invalidate();

      if (board.game.boardState.moveNumber > 0) {
          SoundPlayer.playSound(SoundPlayer.moveSound);

      }
      board.refreshCounter();
   }

}
