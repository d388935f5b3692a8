/*
 * Switches the board between two modes on each click, using the static GoGame.limited flag as the
 * current mode. Leaving limited mode reloads the problem text from boardText and flips the board
 * vertically. Entering it marks the toggle active, picks the color the user places next, and cuts
 * the move history at the current move.
 */
package com.weltedor.powerbadukld;

import android.view.View;

import com.weltedor.board2.Config;
import com.weltedor.board2.GoGame;
import com.weltedor.ui2.ToastUtil;

final class ModeToggleClickListener implements View.OnClickListener {
final ProblemBoardView board;

   ModeToggleClickListener(ProblemBoardView anArgBoard) {
      board = anArgBoard;
   }

   @Override
   public void onClick(View v) {
      // The flag is static, so every game and board shares one mode.
      if (GoGame.limited) {

      board.game.setLimited(false);
      
      board.modeToggle.setActive(false);
      
      board.game.clearAll();
      
      // loadProblem clears the game itself, sets limited to false and replays the preset moves
      // before the flip below.
      board.loadProblem(board.boardText);
      
      board.game.flipVertical();
      ToastUtil.show(board.context, "정답보기 모드입니다."); 
      
      } else {
      
      board.game.setLimited(true);

      board.modeToggle.setActive(true);
      
      // At the first move past the presets the first label decides the color; later it is the
      // opposite of getTurnColor, so BLACK to move gives WHITE.
      if (board.game.boardState.moveNumber - board.game.moveHistory.totalMoves == 0) {
      
      if (board.game.moveHistory.labels[0].contains("흑선")) {
         board.gameBoardView.currentColor = Config.BLACK;
      } else {
         board.gameBoardView.currentColor = Config.WHITE;
      }
      
      } else if ( board.game.getTurnColor() == Config.BLACK) {
         board.gameBoardView.currentColor = Config.WHITE;
      } else {
         board.gameBoardView.currentColor = Config.BLACK;
      }
      
      ToastUtil.show(board.context, "놓아보기 모드입니다.");

      // Truncates size to the current move, so stored moves past it can no longer be
      // replayed or counted until the problem is reloaded.
      board.game.moveHistory.size = board.game.boardState.moveNumber;

      board.game.releaseSources();
   }
   }

}
