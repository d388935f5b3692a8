package com.weltedor.powerbadukld;

import android.content.DialogInterface;

final class DismissDialogListener2 implements DialogInterface.OnClickListener {
final ProblemBoardView board;

   DismissDialogListener2(ProblemBoardView anArgBoard) {
      board = anArgBoard;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      // Only closes the network alert.
      dialog.dismiss();
   }

}
