/*
 * Opens the problem list popup when its button, toolButton1, is clicked.
 */
package com.weltedor.powerbadukld;

import android.view.View;

final class ShowPopupClickListener implements View.OnClickListener {
final ProblemBoardView board;

   ShowPopupClickListener(ProblemBoardView anArgBoard) {
      board = anArgBoard;
   }

   @Override
   public void onClick(View v) {
      board.showProblemList();
   }

}
