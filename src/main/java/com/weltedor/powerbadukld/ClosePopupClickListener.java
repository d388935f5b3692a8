package com.weltedor.powerbadukld;

import android.view.View;

final class ClosePopupClickListener implements View.OnClickListener {
final ProblemBoardView board;

   ClosePopupClickListener(ProblemBoardView anArgBoard) {
      board = anArgBoard;
   }

   @Override
   public void onClick(View v) {
      board.hidePopup();
      // exitDialogHandler receives message 0 after 50 ms, not during the click.
      board.exitDialogHandler.sendEmptyMessageDelayed(0, 50);
   }

}
