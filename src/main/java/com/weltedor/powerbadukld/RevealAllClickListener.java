package com.weltedor.powerbadukld;

import android.view.View;

final class RevealAllClickListener implements View.OnClickListener {
final ProblemBoardView board;

   RevealAllClickListener(ProblemBoardView anArgBoard) {
      board = anArgBoard;
   }

   @Override
   public void onClick(View v) {
      if (board.game.boardState.moveNumber < board.game.moveHistory.size) {

           SoundPlayer.playSound(SoundPlayer.moveSound);

      }

      // Replays every stored move from the current index to size; moveSound plays only if at
      // least one remained.
      for (int i = board.game.boardState.moveNumber; i < board.game.moveHistory.size; i++) {
         board.game.replayNextMove();
      }
      
      board.gameBoardView.invalidate();
      
      board.refreshCounter();
   }

}
