/*
 * Closes the problem screen: each click calls releaseAndFinish on the activity of the board this
 * listener was built with.
 */
package com.weltedor.powerbadukld;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
final ProblemBoardView board;

   BackClickListener(ProblemBoardView anArgBoard) {
      board = anArgBoard;
   }

   @Override
   public void onClick(View v) {
      board.activity.releaseAndFinish();
   }

}
